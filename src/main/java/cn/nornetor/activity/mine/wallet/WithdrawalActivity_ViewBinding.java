/*
 * Fills the six view fields of WithdrawalActivity from its layout and sends clicks on
 * btn_sureWithdrawal, through a debounced listener, to the activity's onClick. unbind nulls the
 * fields and removes that listener, and throws if it is called twice.
 */
package cn.nornetor.activity.mine.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class WithdrawalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawalActivity target;

  /**
   * The submit button is kept only so unbind can remove its listener; the activity has no field
   * for it.
   */
  private View sureWithdrawalView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Binds against the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_feePersen = Utils.findRequiredViewAsType(source, R.id.tv_feePersen, "field 'tv_feePersen'", TextView.class);
    target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", EditText.class);
    target.tv_serviceCharge = Utils.findRequiredViewAsType(source, R.id.tv_serviceCharge, "field 'tv_serviceCharge'", TextView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_alipay = Utils.findRequiredViewAsType(source, R.id.edt_alipay, "field 'edt_alipay'", EditText.class);
    View view;
    // A missing btn_sureWithdrawal in the layout makes this lookup throw, with the description
    // naming onClick.
    view = Utils.findRequiredView(source, R.id.btn_sureWithdrawal, "method 'onClick'");
    sureWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_feePersen = null;
    target.edt_money = null;
    target.tv_serviceCharge = null;
    target.edt_name = null;
    target.edt_alipay = null;

    // Detaching the listener stops the button from calling into the activity after unbinding.
    sureWithdrawalView.setOnClickListener(null);
    sureWithdrawalView = null;

    super.unbind();
  }
}
