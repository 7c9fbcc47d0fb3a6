/*
 * Fills the fields of ViewRevenueDetailsActivity with views from its layout and routes clicks on
 * the three tabs and on lin_detail to the activity's one onClick. The constructor looks up each
 * view by id, casts it to the field's type and attaches debounced listeners. It keeps the clicked
 * views so unbind can detach them again. unbind may run only once: it nulls the target first, so a
 * second call throws.
 */
package cn.nornetor.activity.mine.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ViewRevenueDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ViewRevenueDetailsActivity target;

  /**
   * Views that received listeners, kept only so unbind can remove those listeners.
   */
  private View profitView;
  private View withdrawalView;
  private View payView;
  private View linDetailView;

  public ViewRevenueDetailsActivity_ViewBinding(ViewRevenueDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ViewRevenueDetailsActivity_ViewBinding(final ViewRevenueDetailsActivity target,
      View source) {
    // The base binding binds the fields it handles before this class binds its own.
    super(target, source);

    this.target = target;

    target.lin_detail_box = Utils.findRequiredViewAsType(source, R.id.lin_detail_box, "field 'lin_detail_box'", LinearLayout.class);
    View view;
    // Each required lookup fails with an exception if the id is missing from the layout; the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tv_profit' and method 'onClick'");
    target.tv_profit = Utils.castView(view, R.id.tv_profit, "field 'tv_profit'", TextView.class);
    profitView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and passes the view on; onClick
    // then branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal' and method 'onClick'");
    target.tv_withdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    // lin_detail has no field, only a click method, so its view is kept just in linDetailView.
    view = Utils.findRequiredView(source, R.id.lin_detail, "method 'onClick'");
    linDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so a second unbind finds null and
    // throws.
    ViewRevenueDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_detail_box = null;
    target.tv_profit = null;
    target.tv_withdrawal = null;
    target.tv_pay = null;
    target.tv_detail = null;
    target.tv_income = null;
    target.tv_balance = null;
    target.recyclerView = null;
    target.smartrefresh = null;

    // Removing the listeners stops these views from holding references to the activity through
    // their callbacks.
    profitView.setOnClickListener(null);
    profitView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    payView.setOnClickListener(null);
    payView = null;
    linDetailView.setOnClickListener(null);
    linDetailView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
