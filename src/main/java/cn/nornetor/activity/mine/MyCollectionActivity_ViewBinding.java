/*
 * Finds the refresh layout, its recycler view and the empty box by id in the root view and stores
 * them into the activity's fields. unbind clears all three and then the base bindings, and it
 * throws if called a second time.
 */
package cn.nornetor.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout, its list and the empty box.
 */
public class MyCollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCollectionActivity target;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the field name if the id is missing or the view has a different type,
    // so the layout must declare these exact view classes.
    target.yyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.yyrefreshlayout, "field 'yyrefreshlayout'", SmartRefreshLayout.class);
    target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
    target.llNodatabox = Utils.findRequiredViewAsType(source, R.id.ll_nodatabox, "field 'llNodatabox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.yyrefreshlayout = null;
    target.commonRecyclerview = null;
    target.llNodatabox = null;

    super.unbind();
  }
}
