/*
 * Connects SearchPageActivity's view fields to the views of its layout, and clears them again on
 * unbind. The two-argument constructor looks up each id under source and assigns the view to the
 * matching field. Utils.findRequiredViewAsType fails with an exception if a view is missing or has
 * a different type. unbind sets every field to null, then hands over to the base binding.
 */
package cn.nornetor.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchPageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; it is set to null on unbind, which marks the binding
   * as cleared.
   */
  private SearchPageActivity target;

  public SearchPageActivity_ViewBinding(SearchPageActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchPageActivity_ViewBinding(SearchPageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup names the field in its message, so a missing or wrongly typed view in
    // activity_searchpage is reported by field name.
    target.imgsearch = Utils.findRequiredViewAsType(source, R.id.imgsearch, "field 'imgsearch'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.relSearchpage = Utils.findRequiredViewAsType(source, R.id.rel_searchpage, "field 'relSearchpage'", RelativeLayout.class);
    target.txtCancle = Utils.findRequiredViewAsType(source, R.id.txt_cancle, "field 'txtCancle'", TextView.class);
    target.llNodatalayout = Utils.findRequiredViewAsType(source, R.id.ll_nodatalayout, "field 'llNodatalayout'", LinearLayout.class);
    target.llSearchnodatabox = Utils.findRequiredViewAsType(source, R.id.ll_searchnodatabox, "field 'llSearchnodatabox'", LinearLayout.class);
    target.historyrecyclerview = Utils.findRequiredViewAsType(source, R.id.historyrecyclerview, "field 'historyrecyclerview'", RecyclerView.class);
    target.llSearchhistorybox = Utils.findRequiredViewAsType(source, R.id.ll_searchhistorybox, "field 'llSearchhistorybox'", LinearLayout.class);
    target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
    target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
    target.llCommonSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.llCommonSmartRefreshLayout, "field 'llCommonSmartRefreshLayout'", LinearLayout.class);
    target.yyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.yyrefreshlayout, "field 'yyrefreshlayout'", SmartRefreshLayout.class);
    target.llSearchresultdatabox = Utils.findRequiredViewAsType(source, R.id.ll_searchresultdatabox, "field 'llSearchresultdatabox'", LinearLayout.class);
    target.imgCleanhistroysearch = Utils.findRequiredViewAsType(source, R.id.img_cleanhistroysearch, "field 'imgCleanhistroysearch'", ImageView.class);
    target.relHistorybox = Utils.findRequiredViewAsType(source, R.id.rel_historybox, "field 'relHistorybox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchPageActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so callbacks that run later must not touch
    // them.
    target.imgsearch = null;
    target.edtSearch = null;
    target.relSearchpage = null;
    target.txtCancle = null;
    target.llNodatalayout = null;
    target.llSearchnodatabox = null;
    target.historyrecyclerview = null;
    target.llSearchhistorybox = null;
    target.commonRecyclerview = null;
    target.llCommonRecyclerview = null;
    target.llCommonSmartRefreshLayout = null;
    target.yyrefreshlayout = null;
    target.llSearchresultdatabox = null;
    target.imgCleanhistroysearch = null;
    target.relHistorybox = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
