/*
 * Connects TrainingAreaActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id under a root view and casts it into the activity's
 * field. It gives five of those views a debouncing click listener that forwards to onClick, and
 * keeps them in fields so unbind can detach their listeners. The three view lists are built in a
 * fixed order, first panel then third, which the activity's index-based code depends on. unbind
 * clears every field and listener and may run only once.
 */
package cn.nornetor.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainingAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private TrainingAreaActivity target;

  /**
   * Each of these view fields holds a view whose click listener was set here, kept only so unbind
   * can remove it.
   */
  private View view7f080306;

  private View view7f080338;

  private View view7f080321;

  private View view7f080189;

  private View view7f08018b;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity window.
   */
  public TrainingAreaActivity_ViewBinding(TrainingAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingAreaActivity_ViewBinding(final TrainingAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups: a view missing from the layout stops binding with an exception that names
    // the field.
    target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
    target.txtNodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txtNodata'", TextView.class);
    target.yyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.yyrefreshlayout, "field 'yyrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerviewScreentwo = Utils.findRequiredViewAsType(source, R.id.recyclerview_screentwo, "field 'recyclerviewScreentwo'", RecyclerView.class);
    // Each sort button is looked up once, stored in its activity field, and given a listener that
    // forwards clicks to onClick while debouncing repeated taps.
    view = Utils.findRequiredView(source, R.id.txt_defaultsort, "field 'txtDefaultsort' and method 'onClick'");
    target.txtDefaultsort = Utils.castView(view, R.id.txt_defaultsort, "field 'txtDefaultsort'", TextView.class);
    view7f080306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_lowestprice, "field 'txtLowestprice' and method 'onClick'");
    target.txtLowestprice = Utils.castView(view, R.id.txt_lowestprice, "field 'txtLowestprice'", TextView.class);
    view7f080338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_highestprice, "field 'txtHighestprice' and method 'onClick'");
    target.txtHighestprice = Utils.castView(view, R.id.txt_highestprice, "field 'txtHighestprice'", TextView.class);
    view7f080321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtLowestprice = Utils.findRequiredViewAsType(source, R.id.edt_lowestprice, "field 'edtLowestprice'", EditText.class);
    target.edtHighestprice = Utils.findRequiredViewAsType(source, R.id.edt_highestprice, "field 'edtHighestprice'", EditText.class);
    target.txtReset = Utils.findRequiredViewAsType(source, R.id.txt_reset, "field 'txtReset'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    target.recyclerviewAllgames = Utils.findRequiredViewAsType(source, R.id.recyclerview_allgames, "field 'recyclerviewAllgames'", RecyclerView.class);
    // The panel headers have no field in the activity; only their listeners and the local view
    // references are kept.
    view = Utils.findRequiredView(source, R.id.ll_screenone, "method 'onClick'");
    view7f080189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screenthree, "method 'onClick'");
    view7f08018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Element order here fixes the list indices: index 0 is the screenone view and index 1 the
    // screenthree view in all three lists.
    target.llScreenlist = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ll_screenonebox, "field 'llScreenlist'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_screenthreebox, "field 'llScreenlist'", LinearLayout.class));
    target.txtScreenlist = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.txt_screenone, "field 'txtScreenlist'", TextView.class), Utils.findRequiredViewAsType(source, R.id.txt_screenthree, "field 'txtScreenlist'", TextView.class));
    target.txtScreeniconlist = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.txt_screenoneicon, "field 'txtScreeniconlist'", TextView.class), Utils.findRequiredViewAsType(source, R.id.txt_screenthreeicon, "field 'txtScreeniconlist'", TextView.class));
  }

  @Override
  public void unbind() {
    TrainingAreaActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecyclerview = null;
    target.llNodata = null;
    target.llCommonRecyclerview = null;
    target.txtNodata = null;
    target.yyrefreshlayout = null;
    target.recyclerviewScreentwo = null;
    target.txtDefaultsort = null;
    target.txtLowestprice = null;
    target.txtHighestprice = null;
    target.edtLowestprice = null;
    target.edtHighestprice = null;
    target.txtReset = null;
    target.txtConfirm = null;
    target.recyclerviewAllgames = null;
    target.llScreenlist = null;
    target.txtScreenlist = null;
    target.txtScreeniconlist = null;

    // Listeners are removed before the references are dropped, so these views stop calling onClick
    // on this activity.
    view7f080306.setOnClickListener(null);
    view7f080306 = null;
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
    view7f080321.setOnClickListener(null);
    view7f080321 = null;
    view7f080189.setOnClickListener(null);
    view7f080189 = null;
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
