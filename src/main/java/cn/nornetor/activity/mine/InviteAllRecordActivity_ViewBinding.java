/*
 * Assigns InviteAllRecordActivity's six view fields from its layout by id, with no click
 * listeners. unbind sets them back to null. The fields are written directly, so the activity must
 * keep them non-private.
 */
package cn.nornetor.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteAllRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteAllRecordActivity target;

  @UiThread
  public InviteAllRecordActivity_ViewBinding(InviteAllRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteAllRecordActivity_ViewBinding(InviteAllRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when its id is missing or the view has another class. The
    // activity_inviteallrecord layout must therefore contain all six ids with these types.
    target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
    target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
    target.llCommonSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.llCommonSmartRefreshLayout, "field 'llCommonSmartRefreshLayout'", LinearLayout.class);
    target.llNodatalayout = Utils.findRequiredViewAsType(source, R.id.ll_nodatalayout, "field 'llNodatalayout'", LinearLayout.class);
    target.llNodatabox = Utils.findRequiredViewAsType(source, R.id.ll_nodatabox, "field 'llNodatabox'", LinearLayout.class);
    target.yyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.yyrefreshlayout, "field 'yyrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be cleared after the binding drops its own
    // reference; a second unbind throws.
    InviteAllRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping views of a destroyed layout.
    target.commonRecyclerview = null;
    target.llCommonRecyclerview = null;
    target.llCommonSmartRefreshLayout = null;
    target.llNodatalayout = null;
    target.llNodatabox = null;
    target.yyrefreshlayout = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
