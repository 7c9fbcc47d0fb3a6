/*
 * Binds the activity's fields to views in its layout and routes clicks on the three payment rows
 * and the confirm button to onViewClicked. The two-argument constructor finds each view by id
 * under source and casts it to its field's type. It keeps the four clickable views so that unbind
 * can detach their listeners. unbind clears every bound field and listener, then the base binding,
 * and throws if called twice.
 */
package cn.nornetor.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class SelectPayMethodActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectPayMethodActivity target;

  private View viewRelPaymethodone;
  private View viewRelPaymethodtwo;
  private View viewRelPaymethodthree;
  private View viewTxtConfirmpay;

  public SelectPayMethodActivity_ViewBinding(SelectPayMethodActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPayMethodActivity_ViewBinding(final SelectPayMethodActivity target, View source) {
    super(target, source);

    this.target = target;

    // The findRequired calls throw if an id is missing from the layout, naming the field or method
    // in the message.
    target.imgWalletpay = Utils.findRequiredViewAsType(source, R.id.img_walletpay, "field 'imgWalletpay'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rel_paymethodone, "field 'relPaymethodone' and method 'onViewClicked'");
    target.relPaymethodone = Utils.castView(view, R.id.rel_paymethodone, "field 'relPaymethodone'", RelativeLayout.class);
    viewRelPaymethodone = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgWechatpay = Utils.findRequiredViewAsType(source, R.id.img_wechatpay, "field 'imgWechatpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_paymethodtwo, "field 'relPaymethodtwo' and method 'onViewClicked'");
    target.relPaymethodtwo = Utils.castView(view, R.id.rel_paymethodtwo, "field 'relPaymethodtwo'", RelativeLayout.class);
    viewRelPaymethodtwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgAlipypay = Utils.findRequiredViewAsType(source, R.id.img_alipypay, "field 'imgAlipypay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_paymethodthree, "field 'relPaymethodthree' and method 'onViewClicked'");
    target.relPaymethodthree = Utils.castView(view, R.id.rel_paymethodthree, "field 'relPaymethodthree'", RelativeLayout.class);
    viewRelPaymethodthree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // The confirm button has no field on the activity, so it is kept only here for its listener.
    view = Utils.findRequiredView(source, R.id.txt_confirmpay, "method 'onViewClicked'");
    viewTxtConfirmpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPayMethodActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWalletpay = null;
    target.relPaymethodone = null;
    target.imgWechatpay = null;
    target.relPaymethodtwo = null;
    target.imgAlipypay = null;
    target.relPaymethodthree = null;
    target.txtPrice = null;
    target.tv_type = null;
    target.tv_balance = null;

    // Removing the listeners stops these views from holding the activity after unbind.
    viewRelPaymethodone.setOnClickListener(null);
    viewRelPaymethodone = null;
    viewRelPaymethodtwo.setOnClickListener(null);
    viewRelPaymethodtwo = null;
    viewRelPaymethodthree.setOnClickListener(null);
    viewRelPaymethodthree = null;
    viewTxtConfirmpay.setOnClickListener(null);
    viewTxtConfirmpay = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
