/*
 * Fills ImActingActivity's three @BindView fields from its layout and routes clicks on the
 * payment, transfer and back views to the activity's onClick. The views with listeners are kept in
 * fields so unbind can undo both steps. The fields are assigned directly, so the activity must
 * keep them non-private.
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

public class ImActingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImActingActivity target;

  private View btnPaymentView;
  private View toBeWalletBalanceView;
  private View backView;

  @UiThread
  public ImActingActivity_ViewBinding(ImActingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImActingActivity_ViewBinding(final ImActingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is not of the given class. The layout
    // therefore must contain all three ids with those types.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_payment, "method 'onClick'");
    btnPaymentView = view;
    // The debouncing listener drops repeated clicks until the current one is handled. That keeps a
    // double tap on payment from opening the payment screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toBeWalletBalance, "method 'onClick'");
    toBeWalletBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept so the activity's fields can still be cleared after the binding's own
    // reference is nulled.
    ImActingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields stops the activity from reaching views of a layout that is being
    // torn down.
    target.tv_amount = null;
    target.recyclerView = null;
    target.smartrefresh = null;

    // Detaching the listeners drops the views' references to the activity.
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    toBeWalletBalanceView.setOnClickListener(null);
    toBeWalletBalanceView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
