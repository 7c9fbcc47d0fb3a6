/*
 * Binds the order list screen's three RecyclerViews, its no-data containers and its
 * SmartRefreshLayout to fields of MinebuyForOrderActivity, and clears them again in unbind. No
 * listeners are set, so binding consists only of lookups and unbinding only of nulling fields.
 */
package cn.nornetor.activity.mine.minebuy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinebuyForOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MinebuyForOrderActivity target;

  /**
   * Uses the decor view as the lookup root, so it only works after the content view has been set.
   */
  public MinebuyForOrderActivity_ViewBinding(MinebuyForOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinebuyForOrderActivity_ViewBinding(MinebuyForOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or its view has another type,
    // so the layout must hold all nine views with the classes given here.
    target.recyclerviewOnce = Utils.findRequiredViewAsType(source, R.id.recyclerview_once, "field 'recyclerviewOnce'", RecyclerView.class);
    target.recyclerviewTwice = Utils.findRequiredViewAsType(source, R.id.recyclerview_twice, "field 'recyclerviewTwice'", RecyclerView.class);
    target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
    target.llCommonSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.llCommonSmartRefreshLayout, "field 'llCommonSmartRefreshLayout'", LinearLayout.class);
    target.llNodatalayout = Utils.findRequiredViewAsType(source, R.id.ll_nodatalayout, "field 'llNodatalayout'", LinearLayout.class);
    target.llNodatabox = Utils.findRequiredViewAsType(source, R.id.ll_nodatabox, "field 'llNodatabox'", LinearLayout.class);
    // The view must be a SmartRefreshLayout or a subclass of it, or the type check fails.
    target.yyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.yyrefreshlayout, "field 'yyrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second call throws because the first cleared target; super.unbind() runs only after this
    // class's fields are nulled.
    MinebuyForOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewOnce = null;
    target.recyclerviewTwice = null;
    target.commonRecyclerview = null;
    target.llNodata = null;
    target.llCommonRecyclerview = null;
    target.llCommonSmartRefreshLayout = null;
    target.llNodatalayout = null;
    target.llNodatabox = null;
    target.yyrefreshlayout = null;

    super.unbind();
  }
}
