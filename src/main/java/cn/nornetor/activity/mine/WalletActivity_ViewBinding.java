/*
 * Connects WalletActivity's annotated fields and its click handler to the views in its layout, and
 * undoes this on unbind. The one-argument constructor searches the activity window's decor view.
 * Every lookup is required, so a missing id fails at bind time instead of leaving a field null.
 * unbind clears the fields and the listeners, then the base class's bindings, and a second call
 * throws.
 */
package cn.nornetor.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WalletActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View viewRevenueDetails;

  private View withdrawal;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_tmIncome = Utils.findRequiredViewAsType(source, R.id.tv_tmIncome, "field 'tv_tmIncome'", TextView.class);
    target.tv_tmInvNum = Utils.findRequiredViewAsType(source, R.id.tv_tmInvNum, "field 'tv_tmInvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    View view;
    // Both buttons call the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_viewRevenueDetails, "method 'onClick'");
    viewRevenueDetails = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    withdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_income = null;
    target.tv_tmIncome = null;
    target.tv_tmInvNum = null;
    target.recyclerView = null;
    target.smartrefresh = null;

    viewRevenueDetails.setOnClickListener(null);
    viewRevenueDetails = null;
    withdrawal.setOnClickListener(null);
    withdrawal = null;

    // The base class's bindings are cleared last, after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
