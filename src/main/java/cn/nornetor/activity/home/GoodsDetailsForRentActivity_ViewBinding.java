/*
 * Looks up the views of a GoodsDetailsForRentActivity layout by id, stores them in the activity's
 * fields, and attaches debounced click listeners to five of them. All five listeners forward to
 * the activity's onViewClicked(View). A lookup throws when an id is absent or the view has the
 * wrong type, so binding must happen after the activity has its content view. The five clickable
 * views are also kept in this binding's own fields so unbind() can remove their listeners after
 * the activity's references are nulled. The superclass binding is set up first and released last.
 */
package cn.nornetor.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;
import cn.nornetor.utils.ExpandableTextView;

import com.youth.banner.Banner;

public class GoodsDetailsForRentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind(); null afterwards marks the binding as already cleared.
   */
  private GoodsDetailsForRentActivity target;

  /**
   * This and the four View fields below are kept apart from the activity's typed fields, so
   * unbind() can still remove the listeners after those fields are set to null.
   */
  private View txtCopyView;

  private View txtCollectView;

  private View txtShareView;

  private View txtContactsellerView;

  private View txtIwanttosellerView;

  public GoodsDetailsForRentActivity_ViewBinding(GoodsDetailsForRentActivity target) {
    // Uses the window's decor view as the lookup root, so the whole window hierarchy is searched
    // and the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsForRentActivity_ViewBinding(final GoodsDetailsForRentActivity target,
      View source) {
    // The base binding runs on the same root before this class fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view is not of the given class, so a layout that drops one of
    // these ids fails here at bind time.
    target.imgHeadimg = Utils.findRequiredViewAsType(source, R.id.img_headimg, "field 'imgHeadimg'", ImageView.class);
    target.txtUserid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'txtUserid'", TextView.class);
    target.txtReal = Utils.findRequiredViewAsType(source, R.id.txt_real, "field 'txtReal'", TextView.class);
    target.txtIsonline = Utils.findRequiredViewAsType(source, R.id.txt_isonline, "field 'txtIsonline'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceend = Utils.findRequiredViewAsType(source, R.id.txt_priceend, "field 'txtPriceend'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtGoodsid = Utils.findRequiredViewAsType(source, R.id.txt_goodsid, "field 'txtGoodsid'", TextView.class);
    // For clickable views the lookup and the cast are split, so the untyped View can be stored and
    // given a listener; the quoted text names both the field and the handler for the error
    // message.
    view = Utils.findRequiredView(source, R.id.txt_copy, "field 'txtCopy' and method 'onViewClicked'");
    target.txtCopy = Utils.castView(view, R.id.txt_copy, "field 'txtCopy'", TextView.class);
    txtCopyView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; all five
    // handlers pass the clicked view to the same onViewClicked, which has to tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtRentoneprice = Utils.findRequiredViewAsType(source, R.id.txt_rentoneprice, "field 'txtRentoneprice'", TextView.class);
    target.txtRenttwoprice = Utils.findRequiredViewAsType(source, R.id.txt_renttwoprice, "field 'txtRenttwoprice'", TextView.class);
    target.txtRentthreeprice = Utils.findRequiredViewAsType(source, R.id.txt_rentthreeprice, "field 'txtRentthreeprice'", TextView.class);
    target.txtRentfourprice = Utils.findRequiredViewAsType(source, R.id.txt_rentfourprice, "field 'txtRentfourprice'", TextView.class);
    target.txtRentfiveprice = Utils.findRequiredViewAsType(source, R.id.txt_rentfiveprice, "field 'txtRentfiveprice'", TextView.class);
    target.recyclerviewParameters = Utils.findRequiredViewAsType(source, R.id.recyclerview_parameters, "field 'recyclerviewParameters'", RecyclerView.class);
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.goodsimgbanner = Utils.findRequiredViewAsType(source, R.id.goodsimgbanner, "field 'goodsimgbanner'", Banner.class);
    target.txtCurrentnum = Utils.findRequiredViewAsType(source, R.id.txt_currentnum, "field 'txtCurrentnum'", TextView.class);
    target.txtTotalnum = Utils.findRequiredViewAsType(source, R.id.txt_totalnum, "field 'txtTotalnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_collect, "field 'txtCollect' and method 'onViewClicked'");
    target.txtCollect = Utils.castView(view, R.id.txt_collect, "field 'txtCollect'", TextView.class);
    txtCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onViewClicked'");
    target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
    txtShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_contactseller, "field 'txtContactseller' and method 'onViewClicked'");
    // The contact-seller and want-to-sell views are cast to YyCustomBorderAndRadiusView rather
    // than TextView, so the layout must use that type for both ids.
    target.txtContactseller = Utils.castView(view, R.id.txt_contactseller, "field 'txtContactseller'", YyCustomBorderAndRadiusView.class);
    txtContactsellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_iwanttoseller, "field 'txtIwanttoseller' and method 'onViewClicked'");
    target.txtIwanttoseller = Utils.castView(view, R.id.txt_iwanttoseller, "field 'txtIwanttoseller'", YyCustomBorderAndRadiusView.class);
    txtIwanttosellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailsForRentActivity target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference on the activity is nulled, so the views are no longer reachable through
    // it after unbind.
    target.imgHeadimg = null;
    target.txtUserid = null;
    target.txtReal = null;
    target.txtIsonline = null;
    target.txtContent = null;
    target.txtPrice = null;
    target.txtPriceend = null;
    target.img = null;
    target.txtGoodsid = null;
    target.txtCopy = null;
    target.txtRentoneprice = null;
    target.txtRenttwoprice = null;
    target.txtRentthreeprice = null;
    target.txtRentfourprice = null;
    target.txtRentfiveprice = null;
    target.recyclerviewParameters = null;
    target.etv = null;
    target.goodsimgbanner = null;
    target.txtCurrentnum = null;
    target.txtTotalnum = null;
    target.txtCollect = null;
    target.txtShare = null;
    target.txtContactseller = null;
    target.txtIwanttoseller = null;

    // Listener removal goes through the binding's own view fields, because the activity's matching
    // fields were nulled above.
    txtCopyView.setOnClickListener(null);
    txtCopyView = null;
    txtCollectView.setOnClickListener(null);
    txtCollectView = null;
    txtShareView.setOnClickListener(null);
    txtShareView = null;
    txtContactsellerView.setOnClickListener(null);
    txtContactsellerView = null;
    txtIwanttosellerView.setOnClickListener(null);
    txtIwanttosellerView = null;

    // The base binding is released last, after this class's own state is cleared.
    super.unbind();
  }
}
