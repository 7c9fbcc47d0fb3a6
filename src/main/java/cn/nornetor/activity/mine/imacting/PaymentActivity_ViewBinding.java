/*
 * Connects PaymentActivity's annotated fields and its onClick method to the views under a layout
 * root. The constructor looks up each required view by id and assigns it to the activity's field.
 * The three pay icons and the confirm button each get a debouncing listener that calls
 * target.onClick, and those four views are kept here so unbind can detach them. unbind may run
 * once: it nulls the activity's fields, removes the four listeners, then lets the base class clear
 * its own bindings.
 */
package cn.nornetor.activity.mine.imacting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class PaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentActivity target;

  private View walletPayView;
  private View wechatPayView;
  private View alipayPayView;
  private View surePaymentView;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    // The base class binds whatever it declares before this constructor fills the subclass fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_walletpay, "field 'img_walletpay' and method 'onClick'");
    target.img_walletpay = Utils.castView(view, R.id.img_walletpay, "field 'img_walletpay'", ImageView.class);
    walletPayView = view;
    // Further clicks are ignored until a re-enable step posted to the view has run, so a quick
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wechatpay, "field 'img_wechatpay' and method 'onClick'");
    target.img_wechatpay = Utils.castView(view, R.id.img_wechatpay, "field 'img_wechatpay'", ImageView.class);
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_alipypay, "field 'img_alipypay' and method 'onClick'");
    target.img_alipypay = Utils.castView(view, R.id.img_alipypay, "field 'img_alipypay'", ImageView.class);
    alipayPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.relPaymethodone = Utils.findRequiredViewAsType(source, R.id.rel_paymethodone, "field 'relPaymethodone'", RelativeLayout.class);
    target.relPaymethodtwo = Utils.findRequiredViewAsType(source, R.id.rel_paymethodtwo, "field 'relPaymethodtwo'", RelativeLayout.class);
    target.relPaymethodthree = Utils.findRequiredViewAsType(source, R.id.rel_paymethodthree, "field 'relPaymethodthree'", RelativeLayout.class);
    // The confirm button has no field in the activity, so only its listener and the
    // surePaymentView reference are kept.
    view = Utils.findRequiredView(source, R.id.tv_surePayment, "method 'onClick'");
    surePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;
    target.edt_money = null;
    target.img_walletpay = null;
    target.img_wechatpay = null;
    target.img_alipypay = null;
    target.tv_balance = null;
    target.relPaymethodone = null;
    target.relPaymethodtwo = null;
    target.relPaymethodthree = null;

    // Removing the listeners stops the views from holding target through the anonymous listener
    // classes.
    walletPayView.setOnClickListener(null);
    walletPayView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    alipayPayView.setOnClickListener(null);
    alipayPayView = null;
    surePaymentView.setOnClickListener(null);
    surePaymentView = null;

    super.unbind();
  }
}
