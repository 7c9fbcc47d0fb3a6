/*
 * Binds the views of MineReleaseForOrderActivity's layout into that activity's fields. A
 * constructor first runs the base class binding, then looks up nine views by id in the given root
 * and casts each one to its declared type. unbind undoes this by clearing the same fields and then
 * the base class bindings, and it may run only once per binding.
 */
package cn.nornetor.activity.mine.minerelease;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineReleaseForOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between binding and unbind; null afterwards marks this binding as already cleared.
   */
  private MineReleaseForOrderActivity target;

  public MineReleaseForOrderActivity_ViewBinding(MineReleaseForOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineReleaseForOrderActivity_ViewBinding(MineReleaseForOrderActivity target, View source) {
    // The base class binds its own views first; unbind clears them last, the reverse order.
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing from source or has a
    // different view type, so the layout and these fields must stay in step.
    target.recyclerviewOnce = Utils.findRequiredViewAsType(source, R.id.recyclerview_once, "field 'recyclerviewOnce'", RecyclerView.class);
    target.recyclerviewTwice = Utils.findRequiredViewAsType(source, R.id.recyclerview_twice, "field 'recyclerviewTwice'", RecyclerView.class);
    target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
    target.llNodatalayout = Utils.findRequiredViewAsType(source, R.id.ll_nodatalayout, "field 'llNodatalayout'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
    target.llCommonSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.llCommonSmartRefreshLayout, "field 'llCommonSmartRefreshLayout'", LinearLayout.class);
    target.llNodatabox = Utils.findRequiredViewAsType(source, R.id.ll_nodatabox, "field 'llNodatabox'", LinearLayout.class);
    target.yyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.yyrefreshlayout, "field 'yyrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineReleaseForOrderActivity target = this.target;
    // A second unbind call is rejected here instead of silently clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewOnce = null;
    target.recyclerviewTwice = null;
    target.commonRecyclerview = null;
    target.llNodatalayout = null;
    target.llNodata = null;
    target.llCommonRecyclerview = null;
    target.llCommonSmartRefreshLayout = null;
    target.llNodatabox = null;
    target.yyrefreshlayout = null;

    super.unbind();
  }
}
