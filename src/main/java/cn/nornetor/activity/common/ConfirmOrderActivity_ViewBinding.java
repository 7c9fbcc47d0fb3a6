/*
 * Finds each widget ConfirmOrderActivity uses under a given root view, stores it in the activity's
 * matching field, and sends taps on the confirm-order view and on the three payment-method rows to
 * the activity's onClick(View). Each lookup fails with an exception when the id is absent or the
 * view has a different type, so the layout must contain all of these ids. unbind undoes this in
 * reverse: it clears the activity's fields, removes the four click listeners, and then lets the
 * base binding clear its own views.
 */
package cn.nornetor.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class ConfirmOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity. It is set to null in unbind, which is how a second unbind call is
   * detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Holds the confirm-order view so that unbind can remove its listener. The next three fields do
   * the same for the three payment-method rows.
   */
  private View view2131231482;

  private View view2131231232;

  private View view2131231234;

  private View view2131231233;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    // The base binding fills its own fields from the same root first.
    super(target, source);

    this.target = target;

    // Reused as a scratch reference for the four clickable views. Each of them needs both a typed
    // field and a click listener.
    View view;
    target.imgHeadimg = Utils.findRequiredViewAsType(source, R.id.img_headimg, "field 'imgHeadimg'", ImageView.class);
    target.txtUserid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'txtUserid'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtGamename = Utils.findRequiredViewAsType(source, R.id.txt_gamename, "field 'txtGamename'", TextView.class);
    target.txtYuanmodel = Utils.findRequiredViewAsType(source, R.id.txt_yuanmodel, "field 'txtYuanmodel'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llShoprecommendbox = Utils.findRequiredViewAsType(source, R.id.ll_shoprecommendbox, "field 'llShoprecommendbox'", LinearLayout.class);
    target.relRentortrainingbox = Utils.findRequiredViewAsType(source, R.id.rel_rentortrainingbox, "field 'relRentortrainingbox'", RelativeLayout.class);
    target.imgWalletpay = Utils.findRequiredViewAsType(source, R.id.img_walletpay, "field 'imgWalletpay'", ImageView.class);
    target.imgWechatpay = Utils.findRequiredViewAsType(source, R.id.img_wechatpay, "field 'imgWechatpay'", ImageView.class);
    target.imgAlipypay = Utils.findRequiredViewAsType(source, R.id.img_alipypay, "field 'imgAlipypay'", ImageView.class);
    target.txthint = Utils.findRequiredViewAsType(source, R.id.txthint, "field 'txthint'", TextView.class);
    target.edtInputphone = Utils.findRequiredViewAsType(source, R.id.edt_inputphone, "field 'edtInputphone'", EditText.class);
    target.edtInputqq = Utils.findRequiredViewAsType(source, R.id.edt_inputqq, "field 'edtInputqq'", EditText.class);
    target.txtPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_price2, "field 'txtPrice2'", TextView.class);
    // The untyped view is kept for listener removal, and castView then checks its type for the
    // field. The description names both the field and the method, so a failure message points at
    // both.
    view = Utils.findRequiredView(source, R.id.txt_confirmplaceorder, "field 'txtConfirmplaceorder' and method 'onClick'");
    target.txtConfirmplaceorder = Utils.castView(view, R.id.txt_confirmplaceorder, "field 'txtConfirmplaceorder'", YyCustomBorderAndRadiusView.class);
    view2131231482 = view;
    // The debouncing listener drops repeated taps that arrive before the current one has been
    // handled. A quick double tap on confirm therefore calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so that the activity's single onClick can branch on the view's
        // id.
        target.onClick(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_shopType = Utils.findRequiredViewAsType(source, R.id.tv_shopType, "field 'tv_shopType'", TextView.class);
    target.tv_rentDate = Utils.findRequiredViewAsType(source, R.id.tv_rentDate, "field 'tv_rentDate'", TextView.class);
    target.rel_trainingbox = Utils.findRequiredViewAsType(source, R.id.rel_trainingbox, "field 'rel_trainingbox'", RelativeLayout.class);
    target.lin_payType = Utils.findRequiredViewAsType(source, R.id.lin_payType, "field 'lin_payType'", LinearLayout.class);
    target.lin_payType1 = Utils.findRequiredViewAsType(source, R.id.lin_payType1, "field 'lin_payType1'", LinearLayout.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_timeLimitDeposit1 = Utils.findRequiredViewAsType(source, R.id.tv_timeLimitDeposit1, "field 'tv_timeLimitDeposit1'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_fuhao = Utils.findRequiredViewAsType(source, R.id.tv_fuhao, "field 'tv_fuhao'", TextView.class);
    target.tv_balance1 = Utils.findRequiredViewAsType(source, R.id.tv_balance1, "field 'tv_balance1'", TextView.class);
    // The three payment rows share the confirm view's handler. The activity tells them apart only
    // by id.
    view = Utils.findRequiredView(source, R.id.rel_paymethodone, "field 'relPaymethodone' and method 'onClick'");
    target.relPaymethodone = Utils.castView(view, R.id.rel_paymethodone, "field 'relPaymethodone'", RelativeLayout.class);
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_paymethodtwo, "field 'relPaymethodtwo' and method 'onClick'");
    target.relPaymethodtwo = Utils.castView(view, R.id.rel_paymethodtwo, "field 'relPaymethodtwo'", RelativeLayout.class);
    view2131231234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_paymethodthree, "field 'relPaymethodthree' and method 'onClick'");
    target.relPaymethodthree = Utils.castView(view, R.id.rel_paymethodthree, "field 'relPaymethodthree'", RelativeLayout.class);
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can be called only once per binding. A second call throws because target has already been
   * nulled.
   */
  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the old view tree.
    target.imgHeadimg = null;
    target.txtUserid = null;
    target.img = null;
    target.txtGamename = null;
    target.txtYuanmodel = null;
    target.txtPrice = null;
    target.llPrice = null;
    target.llShoprecommendbox = null;
    target.relRentortrainingbox = null;
    target.imgWalletpay = null;
    target.imgWechatpay = null;
    target.imgAlipypay = null;
    target.txthint = null;
    target.edtInputphone = null;
    target.edtInputqq = null;
    target.txtPrice2 = null;
    target.txtConfirmplaceorder = null;
    target.tv_type = null;
    target.tv_shopType = null;
    target.tv_rentDate = null;
    target.rel_trainingbox = null;
    target.lin_payType = null;
    target.lin_payType1 = null;
    target.tv_balance = null;
    target.tv_timeLimitDeposit1 = null;
    target.tv_tips = null;
    target.tv_fuhao = null;
    target.tv_balance1 = null;
    target.relPaymethodone = null;
    target.relPaymethodtwo = null;
    target.relPaymethodthree = null;

    // Removing the listeners drops the anonymous classes, each of which holds a reference to the
    // activity.
    view2131231482.setOnClickListener(null);
    view2131231482 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231234.setOnClickListener(null);
    view2131231234 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
