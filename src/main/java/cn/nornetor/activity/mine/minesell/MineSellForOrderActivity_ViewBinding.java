/*
 * Binds the views of a list screen into fields of a MineSellForOrderActivity: three RecyclerViews,
 * the LinearLayout containers around them and the empty-data boxes, and a SmartRefreshLayout. The
 * constructor fills every field from the view tree after the base binding has run, and unbind()
 * nulls the same fields before handing over to the base unbind. No click listeners are set here,
 * so unbinding only has to drop field references.
 */
package cn.nornetor.activity.mine.minesell;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineSellForOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MineSellForOrderActivity target;

  /**
   * Searches the activity's whole window, from the decor view down, so the content layout must
   * already be set when this runs.
   */
  public MineSellForOrderActivity_ViewBinding(MineSellForOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSellForOrderActivity_ViewBinding(MineSellForOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: ButterKnife throws IllegalStateException, naming the field in the
    // quoted text, if the id is missing or the view has another type.
    target.recyclerviewOnce = Utils.findRequiredViewAsType(source, R.id.recyclerview_once, "field 'recyclerviewOnce'", RecyclerView.class);
    target.recyclerviewTwice = Utils.findRequiredViewAsType(source, R.id.recyclerview_twice, "field 'recyclerviewTwice'", RecyclerView.class);
    target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
    target.llCommonSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.llCommonSmartRefreshLayout, "field 'llCommonSmartRefreshLayout'", LinearLayout.class);
    target.llNodatalayout = Utils.findRequiredViewAsType(source, R.id.ll_nodatalayout, "field 'llNodatalayout'", LinearLayout.class);
    target.llNodatabox = Utils.findRequiredViewAsType(source, R.id.ll_nodatabox, "field 'llNodatabox'", LinearLayout.class);
    target.yyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.yyrefreshlayout, "field 'yyrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineSellForOrderActivity target = this.target;
    // A second unbind() fails here instead of clearing a target that is already gone.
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
