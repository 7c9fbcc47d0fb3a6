/*
 * Looks up the seven views that MyFootPrintActivity declares with BindView and stores them in its
 * fields, after the base class binds its own views. unbind sets the same fields to null and then
 * unbinds the base class, and it may run only once per binding.
 */
package cn.nornetor.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;
import cn.nornetor.utils.SlideRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFootPrintActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFootPrintActivity target;

  public MyFootPrintActivity_ViewBinding(MyFootPrintActivity target) {
    // With no source view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyFootPrintActivity_ViewBinding(MyFootPrintActivity target, View source) {
    // The base binding runs first, so the base activity's views are set before this class's views.
    super(target, source);

    this.target = target;

    // Each lookup needs the id to exist and to have the given type; the quoted field name is the
    // label used when a lookup fails.
    target.recyclerviewTody = Utils.findRequiredViewAsType(source, R.id.recyclerviewTody, "field 'recyclerviewTody'", SlideRecyclerView.class);
    target.recyclerviewPass = Utils.findRequiredViewAsType(source, R.id.recyclerviewPass, "field 'recyclerviewPass'", SlideRecyclerView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFootPrintActivity target = this.target;
    // A second call finds target already null and throws, because the fields have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewTody = null;
    target.recyclerviewPass = null;
    target.lin = null;
    target.scroll = null;
    target.smartrefresh = null;
    target.tv_today = null;
    target.tv_pass = null;

    super.unbind();
  }
}
