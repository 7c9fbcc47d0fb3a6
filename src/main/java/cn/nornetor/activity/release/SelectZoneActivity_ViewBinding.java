/*
 * Binds the seven views of SelectZoneActivity's layout into the activity's @BindView fields by id
 * and type, with no click handlers. unbind nulls those fields so the views are not held after
 * teardown.
 */
package cn.nornetor.activity.release;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class SelectZoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectZoneActivity target;

  public SelectZoneActivity_ViewBinding(SelectZoneActivity target) {
    // With no explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectZoneActivity_ViewBinding(SelectZoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
    // name is used in that message.
    target.txtOnceclasee = Utils.findRequiredViewAsType(source, R.id.txt_onceclasee, "field 'txtOnceclasee'", TextView.class);
    target.txtTwiceclass = Utils.findRequiredViewAsType(source, R.id.txt_twiceclass, "field 'txtTwiceclass'", TextView.class);
    target.typeRecyclerview = Utils.findRequiredViewAsType(source, R.id.typeRecyclerview, "field 'typeRecyclerview'", RecyclerView.class);
    target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
    target.llNodatalayout = Utils.findRequiredViewAsType(source, R.id.ll_nodatalayout, "field 'llNodatalayout'", LinearLayout.class);
    target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
    target.llTwicebox = Utils.findRequiredViewAsType(source, R.id.ll_twicebox, "field 'llTwicebox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectZoneActivity target = this.target;
    // A second unbind throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOnceclasee = null;
    target.txtTwiceclass = null;
    target.typeRecyclerview = null;
    target.commonRecyclerview = null;
    target.llNodatalayout = null;
    target.llCommonRecyclerview = null;
    target.llTwicebox = null;

    // The base binding is released after this class's fields are cleared.
    super.unbind();
  }
}
