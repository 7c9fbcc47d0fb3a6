/*
 * Binds the order detail screen's views to fields of MineBuyForBuyOrderDetailActivity, routes taps
 * on its clickable views to that activity's onViewClicked method, and undoes all of it in unbind.
 * The constructor looks up each view by resource id under a root view and fails at once if a view
 * is missing or has the wrong type. It keeps a private reference to every view that gets a
 * listener. Nine action buttons are also gathered into the activity's mViews list. unbind may run
 * only once; afterwards the activity's bound fields are null and no listener from this class stays
 * attached.
 */
package cn.nornetor.activity.mine.minebuy;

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

/**
 * Extends the base binding: super(target, source) binds the base activity's views first, and
 * super.unbind() clears them last.
 */
public class MineBuyForBuyOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value here marks the bindings as already
   * cleared.
   */
  private MineBuyForBuyOrderDetailActivity target;

  /**
   * Each ...View field holds a view that received a click listener. It is kept only so unbind can
   * remove that listener, apart from the typed fields on the activity, which unbind nulls
   * separately.
   */
  private View txtContactsellerView;

  private View txtCopyView;

  private View tvHandlingFeeView;

  private View txtCancleorderView;

  private View txtConfirmpayView;

  private View txtApplyforrefundView;

  private View txtContactcustomserviceView;

  private View txtConfirmreceiptView;

  private View txtCanclerefundView;

  private View txtAgainapplyforView;

  private View txtCustomerserviceinterventionView;

  private View txtDeleteView;

  private View txtCopy1View;

  private View txtCopy2View;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after the activity's
   * content view is set, or the first required lookup throws.
   */
  public MineBuyForBuyOrderDetailActivity_ViewBinding(MineBuyForBuyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; those listeners keep the
   * activity reachable until unbind detaches them.
   */
  public MineBuyForBuyOrderDetailActivity_ViewBinding(final MineBuyForBuyOrderDetailActivity target,
      View source) {
    // Runs first so the base activity's views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so one instance can be cast
    // into a field, stored for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted description only feeds that error message.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.txtOrderstate = Utils.findRequiredViewAsType(source, R.id.txt_orderstate, "field 'txtOrderstate'", TextView.class);
    target.imgHeadimg = Utils.findRequiredViewAsType(source, R.id.img_headimg, "field 'imgHeadimg'", ImageView.class);
    target.txtUserid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'txtUserid'", TextView.class);
    // The description names both the field and the method, so a missing-view error points at both
    // uses of txt_contactseller.
    view = Utils.findRequiredView(source, R.id.txt_contactseller, "field 'txtContactseller' and method 'onViewClicked'");
    // castView throws unless this view is a YyCustomBorderAndRadiusView, so the layout must
    // declare txt_contactseller with that type.
    target.txtContactseller = Utils.castView(view, R.id.txt_contactseller, "field 'txtContactseller'", YyCustomBorderAndRadiusView.class);
    txtContactsellerView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has run the
    // re-enable step queued by the previous one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to this one method with the tapped view, so
        // onViewClicked has to tell the buttons apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtGamename = Utils.findRequiredViewAsType(source, R.id.txt_gamename, "field 'txtGamename'", TextView.class);
    target.txtYuanmodel = Utils.findRequiredViewAsType(source, R.id.txt_yuanmodel, "field 'txtYuanmodel'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llShoprecommendbox = Utils.findRequiredViewAsType(source, R.id.ll_shoprecommendbox, "field 'llShoprecommendbox'", RelativeLayout.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.txtGoodtotalprice = Utils.findRequiredViewAsType(source, R.id.txt_goodtotalprice, "field 'txtGoodtotalprice'", TextView.class);
    target.txtTobepaidprice = Utils.findRequiredViewAsType(source, R.id.txt_tobepaidprice, "field 'txtTobepaidprice'", TextView.class);
    target.txtOrdernum = Utils.findRequiredViewAsType(source, R.id.txt_ordernum, "field 'txtOrdernum'", TextView.class);
    // txt_copy is both a TextView field on the activity and a click source, so it goes through the
    // same find, cast, store and listen steps as txt_contactseller.
    view = Utils.findRequiredView(source, R.id.txt_copy, "field 'txtCopy' and method 'onViewClicked'");
    target.txtCopy = Utils.castView(view, R.id.txt_copy, "field 'txtCopy'", TextView.class);
    txtCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtOrdertime1 = Utils.findRequiredViewAsType(source, R.id.txt_ordertime1, "field 'txtOrdertime1'", TextView.class);
    target.txtOrdertime = Utils.findRequiredViewAsType(source, R.id.txt_ordertime, "field 'txtOrdertime'", TextView.class);
    target.llBtnbox = Utils.findRequiredViewAsType(source, R.id.ll_btnbox, "field 'llBtnbox'", LinearLayout.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    target.txtStatehint = Utils.findRequiredViewAsType(source, R.id.txt_statehint, "field 'txtStatehint'", TextView.class);
    target.txtGamenum = Utils.findRequiredViewAsType(source, R.id.txt_gamenum, "field 'txtGamenum'", TextView.class);
    target.txtGamenum1 = Utils.findRequiredViewAsType(source, R.id.txt_gamenum1, "field 'txtGamenum1'", TextView.class);
    target.llGamenumbox = Utils.findRequiredViewAsType(source, R.id.ll_gamenumbox, "field 'llGamenumbox'", LinearLayout.class);
    target.txtGoodstype = Utils.findRequiredViewAsType(source, R.id.txt_goodstype, "field 'txtGoodstype'", TextView.class);
    target.tv_timeLimitDeposit1 = Utils.findRequiredViewAsType(source, R.id.tv_timeLimitDeposit1, "field 'tv_timeLimitDeposit1'", TextView.class);
    target.tv_trainingtimelimits = Utils.findRequiredViewAsType(source, R.id.tv_trainingtimelimits, "field 'tv_trainingtimelimits'", TextView.class);
    target.rl_timeLimitDeposit1 = Utils.findRequiredViewAsType(source, R.id.rl_timeLimitDeposit1, "field 'rl_timeLimitDeposit1'", RelativeLayout.class);
    target.rl_trainingtimelimits = Utils.findRequiredViewAsType(source, R.id.rl_trainingtimelimits, "field 'rl_trainingtimelimits'", RelativeLayout.class);
    target.rl_renttime = Utils.findRequiredViewAsType(source, R.id.rl_renttime, "field 'rl_renttime'", RelativeLayout.class);
    target.tet_minter = Utils.findRequiredViewAsType(source, R.id.tet_minter, "field 'tet_minter'", TextView.class);
    target.tet_second = Utils.findRequiredViewAsType(source, R.id.tet_second, "field 'tet_second'", TextView.class);
    target.tet_minter1 = Utils.findRequiredViewAsType(source, R.id.tet_minter1, "field 'tet_minter1'", TextView.class);
    target.tet_second1 = Utils.findRequiredViewAsType(source, R.id.tet_second1, "field 'tet_second1'", TextView.class);
    target.lin_time = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'lin_time'", LinearLayout.class);
    target.lin_time1 = Utils.findRequiredViewAsType(source, R.id.lin_time1, "field 'lin_time1'", LinearLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    // tv_handlingFee is likewise a typed field and a click source; txt_handlingFee below is a
    // separate view that is only bound, with no listener.
    view = Utils.findRequiredView(source, R.id.tv_handlingFee, "field 'tv_handlingFee' and method 'onViewClicked'");
    target.tv_handlingFee = Utils.castView(view, R.id.tv_handlingFee, "field 'tv_handlingFee'", TextView.class);
    tvHandlingFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_handlingFee = Utils.findRequiredViewAsType(source, R.id.txt_handlingFee, "field 'txt_handlingFee'", TextView.class);
    target.tv_renttime = Utils.findRequiredViewAsType(source, R.id.tv_renttime, "field 'tv_renttime'", TextView.class);
    target.tv_rentType = Utils.findRequiredViewAsType(source, R.id.tv_rentType, "field 'tv_rentType'", TextView.class);
    // From here on, views are only wired for clicks and no activity field receives them, so
    // findRequiredView returns a plain View and no type check happens at this step.
    view = Utils.findRequiredView(source, R.id.txt_cancleorder, "method 'onViewClicked'");
    txtCancleorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirmpay, "method 'onViewClicked'");
    txtConfirmpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_applyforrefund, "method 'onViewClicked'");
    txtApplyforrefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_contactcustomservice, "method 'onViewClicked'");
    txtContactcustomserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirmreceipt, "method 'onViewClicked'");
    txtConfirmreceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_canclerefund, "method 'onViewClicked'");
    txtCanclerefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_againapplyfor, "method 'onViewClicked'");
    txtAgainapplyforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_customerserviceintervention, "method 'onViewClicked'");
    txtCustomerserviceinterventionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_delete, "method 'onViewClicked'");
    txtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt_copy1 and txt_copy2 get listeners but, unlike the nine ids before them, are not added to
    // mViews below.
    view = Utils.findRequiredView(source, R.id.txt_copy1, "method 'onViewClicked'");
    txtCopy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_copy2, "method 'onViewClicked'");
    txtCopy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Looks up the nine action ids a second time, now checked as YyCustomBorderAndRadiusView, so
    // these ids must have that type even though the click wiring above accepted any View. Every
    // lookup is required, so none yields null here; the filter keeps all nine, in this order, from
    // txt_cancleorder to txt_delete.
    target.mViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.txt_cancleorder, "field 'mViews'", YyCustomBorderAndRadiusView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_confirmpay, "field 'mViews'", YyCustomBorderAndRadiusView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_applyforrefund, "field 'mViews'", YyCustomBorderAndRadiusView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_contactcustomservice, "field 'mViews'", YyCustomBorderAndRadiusView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_confirmreceipt, "field 'mViews'", YyCustomBorderAndRadiusView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_canclerefund, "field 'mViews'", YyCustomBorderAndRadiusView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_againapplyfor, "field 'mViews'", YyCustomBorderAndRadiusView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_customerserviceintervention, "field 'mViews'", YyCustomBorderAndRadiusView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'mViews'", YyCustomBorderAndRadiusView.class));
  }

  /**
   * Reads and clears target before anything else, so a second call throws IllegalStateException
   * instead of touching the views again.
   */
  @Override
  public void unbind() {
    MineBuyForBuyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree; activity code that
    // still reads them after unbind sees null.
    target.img1 = null;
    target.txtOrderstate = null;
    target.imgHeadimg = null;
    target.txtUserid = null;
    target.txtContactseller = null;
    target.img = null;
    target.txtGamename = null;
    target.txtYuanmodel = null;
    target.txtPrice = null;
    target.llPrice = null;
    target.llShoprecommendbox = null;
    target.txt = null;
    target.txtGoodtotalprice = null;
    target.txtTobepaidprice = null;
    target.txtOrdernum = null;
    target.txtCopy = null;
    target.txtOrdertime1 = null;
    target.txtOrdertime = null;
    target.llBtnbox = null;
    target.txtHint = null;
    target.txtStatehint = null;
    target.txtGamenum = null;
    target.txtGamenum1 = null;
    target.llGamenumbox = null;
    target.txtGoodstype = null;
    target.tv_timeLimitDeposit1 = null;
    target.tv_trainingtimelimits = null;
    target.rl_timeLimitDeposit1 = null;
    target.rl_trainingtimelimits = null;
    target.rl_renttime = null;
    target.tet_minter = null;
    target.tet_second = null;
    target.tet_minter1 = null;
    target.tet_second1 = null;
    target.lin_time = null;
    target.lin_time1 = null;
    target.rl1 = null;
    target.tv_handlingFee = null;
    target.txt_handlingFee = null;
    target.tv_renttime = null;
    target.tv_rentType = null;
    // Drops the activity's list; the nine buttons in it lose their listeners through the private
    // references below.
    target.mViews = null;

    // Removing each listener ends that anonymous listener's hold on the activity. The private
    // references are needed here because fields such as txtContactseller on the activity are
    // already null.
    txtContactsellerView.setOnClickListener(null);
    txtContactsellerView = null;
    txtCopyView.setOnClickListener(null);
    txtCopyView = null;
    tvHandlingFeeView.setOnClickListener(null);
    tvHandlingFeeView = null;
    txtCancleorderView.setOnClickListener(null);
    txtCancleorderView = null;
    txtConfirmpayView.setOnClickListener(null);
    txtConfirmpayView = null;
    txtApplyforrefundView.setOnClickListener(null);
    txtApplyforrefundView = null;
    txtContactcustomserviceView.setOnClickListener(null);
    txtContactcustomserviceView = null;
    txtConfirmreceiptView.setOnClickListener(null);
    txtConfirmreceiptView = null;
    txtCanclerefundView.setOnClickListener(null);
    txtCanclerefundView = null;
    txtAgainapplyforView.setOnClickListener(null);
    txtAgainapplyforView = null;
    txtCustomerserviceinterventionView.setOnClickListener(null);
    txtCustomerserviceinterventionView = null;
    txtDeleteView.setOnClickListener(null);
    txtDeleteView = null;
    txtCopy1View.setOnClickListener(null);
    txtCopy1View = null;
    txtCopy2View.setOnClickListener(null);
    txtCopy2View = null;

    // Runs last, mirroring the constructor where super ran first, so the base binding clears its
    // own fields after this class is done.
    super.unbind();
  }
}
