/*
 * Wires a MineSellOrderDetailActivity to its layout: it fills the activity's view fields, attaches
 * click handlers, and builds the mViews list of action buttons. Construction runs the base binding
 * first. It then looks up each id in order, and for clickable ids it also keeps the found view in
 * a private field. All eleven click handlers call the same target.onViewClicked with the clicked
 * view. unbind() reverses this: it nulls the activity's fields and mViews, detaches and drops
 * every stored listener view, and finally calls the base unbind. It may run only once per binding.
 */
package cn.nornetor.activity.mine.minesell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class MineSellOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MineSellOrderDetailActivity target;

  /**
   * These eleven private View fields exist only so that unbind() can reach the views that got
   * listeners and set those listeners back to null. Some of these views have no field on the
   * activity, so the activity cannot reach them itself.
   */
  private View viewContactseller;

  private View viewAppeal;

  private View viewHandlingFee;

  private View viewAgreeddelivery;

  private View viewAgreedrefund;

  private View viewRefuserefund;

  private View viewContactcustomservice;

  private View viewDelete;

  private View viewCopy;

  private View viewSureFinish;

  private View viewCancelappeal;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole screen. The
   * activity must have set its content view before this is called.
   */
  public MineSellOrderDetailActivity_ViewBinding(MineSellOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous listeners below capture it. Every lookup
   * is required: a missing id or a wrong view type throws IllegalStateException at construction,
   * with the quoted field or method text in the message, rather than failing later on a null
   * field.
   */
  public MineSellOrderDetailActivity_ViewBinding(final MineSellOrderDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Reused scratch variable. It holds each clickable view between the lookup, the optional cast
    // into an activity field, and the listener setup.
    View view;
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.txtOrderstate = Utils.findRequiredViewAsType(source, R.id.txt_orderstate, "field 'txtOrderstate'", TextView.class);
    target.txtStatehint = Utils.findRequiredViewAsType(source, R.id.txt_statehint, "field 'txtStatehint'", TextView.class);
    target.imgHeadimg = Utils.findRequiredViewAsType(source, R.id.img_headimg, "field 'imgHeadimg'", ImageView.class);
    target.txtUserid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'txtUserid'", TextView.class);
    // This id serves both a field and a click method. It is found once as a plain View, then cast
    // to the field type, and that same instance gets the listener. The field and the click source
    // therefore always refer to one object.
    view = Utils.findRequiredView(source, R.id.txt_contactseller, "field 'txtContactseller' and method 'onViewClicked'");
    target.txtContactseller = Utils.castView(view, R.id.txt_contactseller, "field 'txtContactseller'", YyCustomBorderAndRadiusView.class);
    viewContactseller = view;
    // DebouncingOnClickListener lets a rapid second click pass only after the earlier one has been
    // handled, so a double tap does not call onViewClicked twice. The clicked view is passed
    // through, so one activity method can serve all eleven sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtGamename = Utils.findRequiredViewAsType(source, R.id.txt_gamename, "field 'txtGamename'", TextView.class);
    target.txtYuanmodel = Utils.findRequiredViewAsType(source, R.id.txt_yuanmodel, "field 'txtYuanmodel'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llShoprecommendbox = Utils.findRequiredViewAsType(source, R.id.ll_shoprecommendbox, "field 'llShoprecommendbox'", RelativeLayout.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.txtGoodtotalprice = Utils.findRequiredViewAsType(source, R.id.txt_goodtotalprice, "field 'txtGoodtotalprice'", TextView.class);
    target.txtTobepaidprice = Utils.findRequiredViewAsType(source, R.id.txt_tobepaidprice, "field 'txtTobepaidprice'", TextView.class);
    target.txtOrdertime1 = Utils.findRequiredViewAsType(source, R.id.txt_ordertime1, "field 'txtOrdertime1'", TextView.class);
    target.llGamenumbox = Utils.findRequiredViewAsType(source, R.id.ll_gamenumbox, "field 'llGamenumbox'", RelativeLayout.class);
    target.tv_timeLimitDeposit1 = Utils.findRequiredViewAsType(source, R.id.tv_timeLimitDeposit1, "field 'tv_timeLimitDeposit1'", TextView.class);
    target.tv_trainingtimelimits = Utils.findRequiredViewAsType(source, R.id.tv_trainingtimelimits, "field 'tv_trainingtimelimits'", TextView.class);
    target.rl_timeLimitDeposit1 = Utils.findRequiredViewAsType(source, R.id.rl_timeLimitDeposit1, "field 'rl_timeLimitDeposit1'", RelativeLayout.class);
    target.rl_trainingtimelimits = Utils.findRequiredViewAsType(source, R.id.rl_trainingtimelimits, "field 'rl_trainingtimelimits'", RelativeLayout.class);
    target.rl_renttime = Utils.findRequiredViewAsType(source, R.id.rl_renttime, "field 'rl_renttime'", RelativeLayout.class);
    target.tet_minter = Utils.findRequiredViewAsType(source, R.id.tet_minter, "field 'tet_minter'", TextView.class);
    target.tet_second = Utils.findRequiredViewAsType(source, R.id.tet_second, "field 'tet_second'", TextView.class);
    target.lin_time = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'lin_time'", LinearLayout.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    // txt_appeal is cast here to TextView for its field. It is looked up again at the end as a
    // YyCustomBorderAndRadiusView for mViews, so the view must satisfy both casts or construction
    // throws.
    view = Utils.findRequiredView(source, R.id.txt_appeal, "field 'txt_appeal' and method 'onViewClicked'");
    target.txt_appeal = Utils.castView(view, R.id.txt_appeal, "field 'txt_appeal'", TextView.class);
    viewAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_handlingFee, "field 'tv_handlingFee' and method 'onViewClicked'");
    target.tv_handlingFee = Utils.castView(view, R.id.tv_handlingFee, "field 'tv_handlingFee'", TextView.class);
    viewHandlingFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt_handlingFee = Utils.findRequiredViewAsType(source, R.id.txt_handlingFee, "field 'txt_handlingFee'", TextView.class);
    target.tv_renttime = Utils.findRequiredViewAsType(source, R.id.tv_renttime, "field 'tv_renttime'", TextView.class);
    target.tv_rentType = Utils.findRequiredViewAsType(source, R.id.tv_rentType, "field 'tv_rentType'", TextView.class);
    target.txtOrdernum = Utils.findRequiredViewAsType(source, R.id.txt_ordernum, "field 'txtOrdernum'", TextView.class);
    target.txtOrdertime = Utils.findRequiredViewAsType(source, R.id.txt_ordertime, "field 'txtOrdertime'", TextView.class);
    target.llBtnbox = Utils.findRequiredViewAsType(source, R.id.ll_btnbox, "field 'llBtnbox'", LinearLayout.class);
    // From here on, the ids get a click handler but no field of their own. The private viewX field
    // is the only reference kept to each one, apart from the mViews list built below.
    view = Utils.findRequiredView(source, R.id.txt_agreeddelivery, "method 'onViewClicked'");
    viewAgreeddelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_agreedrefund, "method 'onViewClicked'");
    viewAgreedrefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_refuserefund, "method 'onViewClicked'");
    viewRefuserefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_contactcustomservice, "method 'onViewClicked'");
    viewContactcustomservice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_copy, "method 'onViewClicked'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sureFinish, "method 'onViewClicked'");
    viewSureFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancelappeal, "method 'onViewClicked'");
    viewCancelappeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mViews collects eight of the action buttons, in this order: agreeddelivery, agreedrefund,
    // refuserefund, contactcustomservice, delete, appeal, sureFinish, cancelappeal.
    // txt_contactseller and txt_copy are not in it. Each lookup is required and throws if the view
    // is missing, so the null filter never removes an entry and the list always has eight
    // elements.
    target.mViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.txt_agreeddelivery, "field 'mViews'", YyCustomBorderAndRadiusView.class), Utils.findRequiredViewAsType(source, R.id.txt_agreedrefund, "field 'mViews'", YyCustomBorderAndRadiusView.class), Utils.findRequiredViewAsType(source, R.id.txt_refuserefund, "field 'mViews'", YyCustomBorderAndRadiusView.class), Utils.findRequiredViewAsType(source, R.id.txt_contactcustomservice, "field 'mViews'", YyCustomBorderAndRadiusView.class), Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'mViews'", YyCustomBorderAndRadiusView.class), Utils.findRequiredViewAsType(source, R.id.txt_appeal, "field 'mViews'", YyCustomBorderAndRadiusView.class), Utils.findRequiredViewAsType(source, R.id.txt_sureFinish, "field 'mViews'", YyCustomBorderAndRadiusView.class), Utils.findRequiredViewAsType(source, R.id.txt_cancelappeal, "field 'mViews'", YyCustomBorderAndRadiusView.class));
  }

  @Override
  public void unbind() {
    MineSellOrderDetailActivity target = this.target;
    // Guards against a double unbind: this.target is cleared right after it is read, so a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity outlive its views without holding on to them. Any
    // activity code that touches these fields after unbind will see null.
    target.img1 = null;
    target.txtOrderstate = null;
    target.txtStatehint = null;
    target.imgHeadimg = null;
    target.txtUserid = null;
    target.txtContactseller = null;
    target.img = null;
    target.txtGamename = null;
    target.txtYuanmodel = null;
    target.txtPrice = null;
    target.llPrice = null;
    target.llShoprecommendbox = null;
    target.txtType = null;
    target.txt = null;
    target.txtGoodtotalprice = null;
    target.txtTobepaidprice = null;
    target.txtOrdertime1 = null;
    target.llGamenumbox = null;
    target.tv_timeLimitDeposit1 = null;
    target.tv_trainingtimelimits = null;
    target.rl_timeLimitDeposit1 = null;
    target.rl_trainingtimelimits = null;
    target.rl_renttime = null;
    target.tet_minter = null;
    target.tet_second = null;
    target.lin_time = null;
    target.txtHint = null;
    target.txt_appeal = null;
    target.rl1 = null;
    target.tv_handlingFee = null;
    target.txt_handlingFee = null;
    target.tv_renttime = null;
    target.tv_rentType = null;
    target.txtOrdernum = null;
    target.txtOrdertime = null;
    target.llBtnbox = null;
    target.mViews = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // target and would otherwise keep the activity reachable from the view. This must come after
    // the null check above, since these fields are non-null only while the binding is live.
    viewContactseller.setOnClickListener(null);
    viewContactseller = null;
    viewAppeal.setOnClickListener(null);
    viewAppeal = null;
    viewHandlingFee.setOnClickListener(null);
    viewHandlingFee = null;
    viewAgreeddelivery.setOnClickListener(null);
    viewAgreeddelivery = null;
    viewAgreedrefund.setOnClickListener(null);
    viewAgreedrefund = null;
    viewRefuserefund.setOnClickListener(null);
    viewRefuserefund = null;
    viewContactcustomservice.setOnClickListener(null);
    viewContactcustomservice = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewSureFinish.setOnClickListener(null);
    viewSureFinish = null;
    viewCancelappeal.setOnClickListener(null);
    viewCancelappeal = null;

    // The base binding is released last, mirroring construction, where it ran first.
    super.unbind();
  }
}
