/*
 * Binds GoodsDetailsActivity's fields to the views of its layout: the seller header, image banner,
 * parameter list, price rows, and the rent and training sections. Clicks on seven text views are
 * routed to the activity's single onClick. Views are looked up by resource id from a root view,
 * and each required id must exist with a compatible type or construction fails at once. For
 * clickable views the raw View is also stored here, so that unbind can detach exactly the
 * listeners this class attached. unbind clears the activity fields, then those listeners, then
 * calls the base binding, and it may run only once.
 */
package cn.nornetor.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;
import cn.nornetor.utils.ExpandableTextView;

import com.youth.banner.Banner;

public class GoodsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses the null state to reject a repeated
     * call.
     */
    private GoodsDetailsActivity target;

    /**
     * One handle per clickable view, seven in all, each used only by unbind to remove its
     * listener; display-only views are not kept.
     */
    private View txtCopyView;

    private View txtCollectView;

    private View txtShareView;

    private View txtContactsellerView;

    private View txtIwanttobuyView;

    private View txtOrderReceivingView;

    private View txtIwanttorentView;

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Binding against the decor view means ids are resolved across the whole window, so a
        // matching id anywhere in the window content satisfies the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        // The superclass binds its own fields first; this constructor then adds the
        // activity-specific ones.
        super(target, source);
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one call. It throws IllegalStateException
        // naming the quoted field when the id is missing or the view is not of the requested
        // class.
        target.imgHeadimg = Utils.findRequiredViewAsType(source, R.id.img_headimg, "field 'imgHeadimg'", ImageView.class);
        target.txtUserid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'txtUserid'", TextView.class);
        target.txtReal = Utils.findRequiredViewAsType(source, R.id.txt_real, "field 'txtReal'", TextView.class);
        target.txtIsonline = Utils.findRequiredViewAsType(source, R.id.txt_isonline, "field 'txtIsonline'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // Clickable views use findRequiredView and castView as separate steps, so the untyped View
        // can be kept for unbind as well as the typed field set on the activity.
        view = Utils.findRequiredView(source, R.id.txt_copy, "field 'txtCopy' and method 'onClick'");
        target.txtCopy = Utils.castView(view, R.id.txt_copy, "field 'txtCopy'", TextView.class);
        txtCopyView = view;
        // Every listener here calls the same target.onClick, so the activity dispatches on the
        // clicked view's id. The debouncing base class suppresses repeat taps that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerviewParameters = Utils.findRequiredViewAsType(source, R.id.recyclerview_parameters, "field 'recyclerviewParameters'", RecyclerView.class);
        target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
        // Banner comes from the com.youth.banner library and ExpandableTextView from the project's
        // utils package; the cast fails if the layout uses a different class at these ids.
        target.goodsimgbanner = Utils.findRequiredViewAsType(source, R.id.goodsimgbanner, "field 'goodsimgbanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.txt_collect, "field 'txtCollect' and method 'onClick'");
        target.txtCollect = Utils.castView(view, R.id.txt_collect, "field 'txtCollect'", TextView.class);
        txtCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onClick'");
        target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
        txtShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_contactseller, "field 'txtContactseller' and method 'onClick'");
        // Three buttons are cast to YyCustomBorderAndRadiusView rather than TextView, so their
        // layout entries must be of that custom view type.
        target.txtContactseller = Utils.castView(view, R.id.txt_contactseller, "field 'txtContactseller'", YyCustomBorderAndRadiusView.class);
        txtContactsellerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_iwanttobuy, "field 'txtIwanttobuy' and method 'onClick'");
        target.txtIwanttobuy = Utils.castView(view, R.id.txt_iwanttobuy, "field 'txtIwanttobuy'", YyCustomBorderAndRadiusView.class);
        txtIwanttobuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_orderReceiving, "field 'txtOrderReceiving' and method 'onClick'");
        target.txtOrderReceiving = Utils.castView(view, R.id.txt_orderReceiving, "field 'txtOrderReceiving'", YyCustomBorderAndRadiusView.class);
        txtOrderReceivingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both the field and the description use the underscored name txt_iwanttorent, unlike the
        // camel-case names around it; the description text appears only in exception messages.
        view = Utils.findRequiredView(source, R.id.txt_iwanttorent, "field 'txt_iwanttorent' and method 'onClick'");
        target.txt_iwanttorent = Utils.castView(view, R.id.txt_iwanttorent, "field 'txt_iwanttorent'", YyCustomBorderAndRadiusView.class);
        txtIwanttorentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtCurrentnum = Utils.findRequiredViewAsType(source, R.id.txt_currentnum, "field 'txtCurrentnum'", TextView.class);
        target.txtTotalnum = Utils.findRequiredViewAsType(source, R.id.txt_totalnum, "field 'txtTotalnum'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.txtPriceend = Utils.findRequiredViewAsType(source, R.id.txt_priceend, "field 'txtPriceend'", TextView.class);
        target.txtGoodsid = Utils.findRequiredViewAsType(source, R.id.txt_goodsid, "field 'txtGoodsid'", TextView.class);
        // The rent block pairs each label view with a _val view. All of these ids are required, so
        // even a layout that hides this section must still declare them.
        target.lin_rent = Utils.findRequiredViewAsType(source, R.id.lin_rent, "field 'lin_rent'", LinearLayout.class);
        target.tv_timeRent = Utils.findRequiredViewAsType(source, R.id.tv_timeRent, "field 'tv_timeRent'", TextView.class);
        target.tv_timeRent_val = Utils.findRequiredViewAsType(source, R.id.tv_timeRent_val, "field 'tv_timeRent_val'", TextView.class);
        target.tv_tenHours = Utils.findRequiredViewAsType(source, R.id.tv_tenHours, "field 'tv_tenHours'", TextView.class);
        target.tv_tenHours_val = Utils.findRequiredViewAsType(source, R.id.tv_tenHours_val, "field 'tv_tenHours_val'", TextView.class);
        target.tv_nightCharter = Utils.findRequiredViewAsType(source, R.id.tv_nightCharter, "field 'tv_nightCharter'", TextView.class);
        target.tv_nightCharter_val = Utils.findRequiredViewAsType(source, R.id.tv_nightCharter_val, "field 'tv_nightCharter_val'", TextView.class);
        target.tv_dayRent = Utils.findRequiredViewAsType(source, R.id.tv_dayRent, "field 'tv_dayRent'", TextView.class);
        target.tv_dayRent_val = Utils.findRequiredViewAsType(source, R.id.tv_dayRent_val, "field 'tv_dayRent_val'", TextView.class);
        target.tv_weekRent = Utils.findRequiredViewAsType(source, R.id.tv_weekRent, "field 'tv_weekRent'", TextView.class);
        target.tv_weekRent_val = Utils.findRequiredViewAsType(source, R.id.tv_weekRent_val, "field 'tv_weekRent_val'", TextView.class);
        target.lin_training = Utils.findRequiredViewAsType(source, R.id.lin_training, "field 'lin_training'", LinearLayout.class);
        target.tv_limitation = Utils.findRequiredViewAsType(source, R.id.tv_limitation, "field 'tv_limitation'", TextView.class);
        target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // Throws on a second call, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field lets the views be garbage-collected even while the activity
        // object lives on.
        target.imgHeadimg = null;
        target.txtUserid = null;
        target.txtReal = null;
        target.txtIsonline = null;
        target.img = null;
        target.txtCopy = null;
        target.recyclerviewParameters = null;
        target.etv = null;
        target.goodsimgbanner = null;
        target.txtCollect = null;
        target.txtShare = null;
        target.txtContactseller = null;
        target.txtIwanttobuy = null;
        target.txtOrderReceiving = null;
        target.txt_iwanttorent = null;
        target.txtCurrentnum = null;
        target.txtTotalnum = null;
        target.txtContent = null;
        target.txtPrice = null;
        target.txtPriceend = null;
        target.txtGoodsid = null;
        target.lin_rent = null;
        target.tv_timeRent = null;
        target.tv_timeRent_val = null;
        target.tv_tenHours = null;
        target.tv_tenHours_val = null;
        target.tv_nightCharter = null;
        target.tv_nightCharter_val = null;
        target.tv_dayRent = null;
        target.tv_dayRent_val = null;
        target.tv_weekRent = null;
        target.tv_weekRent_val = null;
        target.lin_training = null;
        target.tv_limitation = null;
        target.tv_deposit = null;

        // The listeners hold the activity through the captured final target, so they are detached
        // before the handles are dropped to remove that reference from the views.
        txtCopyView.setOnClickListener(null);
        txtCopyView = null;
        txtCollectView.setOnClickListener(null);
        txtCollectView = null;
        txtShareView.setOnClickListener(null);
        txtShareView = null;
        txtContactsellerView.setOnClickListener(null);
        txtContactsellerView = null;
        txtIwanttobuyView.setOnClickListener(null);
        txtIwanttobuyView = null;
        txtOrderReceivingView.setOnClickListener(null);
        txtOrderReceivingView = null;
        txtIwanttorentView.setOnClickListener(null);
        txtIwanttorentView = null;

        // Base fields are released after the subclass's own, mirroring the constructor, which
        // bound them first.
        super.unbind();
    }
}
