/*
 * Connects a detail screen's layout to the activity's fields and click handler, following
 * ButterKnife's generated-binding pattern. The constructor looks up each view by resource id and
 * stores it in a field of the activity. It wires five views to the activity's single onViewClicked
 * method through debouncing listeners, and gathers four of them into the activity's mButtonViews
 * list. The binding keeps the activity and the clickable views so that unbind can null the
 * activity's fields, detach every listener and then let the base binding release its own views.
 * Binding must run after the layout exists, and unbind may run only once.
 */
package cn.nornetor.activity.mine.minerelease;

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

public class MineReleaseOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity from construction until unbind; a null value marks the binding as already
     * cleared.
     */
    private MineReleaseOrderDetailActivity target;

    /**
     * The clickable views are kept here so unbind can remove the listeners set below. Only
     * txt_copy is also exposed to the activity, as txtCopy.
     */
    private View txtCopyView;
    private View txtDeleteView;
    private View txtUppershelfView;
    private View txtLowershelfView;
    private View txtEditrView;

    public MineReleaseOrderDetailActivity_ViewBinding(MineReleaseOrderDetailActivity target) {
        // Searches the window's decor view, so ids anywhere in the activity's window are found.
        // The content view must already be set, or each required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public MineReleaseOrderDetailActivity_ViewBinding(final MineReleaseOrderDetailActivity target, View source) {
        // The base binding is built first, so its own fields are bound before this subclass adds
        // the screen-specific ones.
        super(target, source);

        this.target = target;

        // Each required lookup throws an IllegalStateException naming the quoted field when the id
        // is absent or the view has another type. A layout change therefore shows up here at bind
        // time rather than as a later null pointer.
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.txtOrderstate = Utils.findRequiredViewAsType(source, R.id.txt_orderstate, "field 'txtOrderstate'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
        
        View view;
        // One lookup serves both the txtCopy field and the click binding, which is why the
        // description string names both.
        view = Utils.findRequiredView(source, R.id.txt_copy, "field 'txtCopy' and method 'onViewClicked'");
        target.txtCopy = Utils.castView(view, R.id.txt_copy, "field 'txtCopy'", TextView.class);
        txtCopyView = view;
        // The debouncing listener drops rapid repeat taps. Every button forwards to the same
        // onViewClicked, which must tell the buttons apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.recyclerviewParameters = Utils.findRequiredViewAsType(source, R.id.recyclerview_parameters, "field 'recyclerviewParameters'", RecyclerView.class);
        target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
        target.goodsimgbanner = Utils.findRequiredViewAsType(source, R.id.goodsimgbanner, "field 'goodsimgbanner'", Banner.class);
        target.txtCurrentnum = Utils.findRequiredViewAsType(source, R.id.txt_currentnum, "field 'txtCurrentnum'", TextView.class);
        target.txtTotalnum = Utils.findRequiredViewAsType(source, R.id.txt_totalnum, "field 'txtTotalnum'", TextView.class);
        // Each assignment must match the activity's declared field name exactly, including this
        // mix of camelCase and underscores.
        target.lin_training = Utils.findRequiredViewAsType(source, R.id.lin_training, "field 'lin_training'", LinearLayout.class);
        target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
        target.tv_limitation = Utils.findRequiredViewAsType(source, R.id.tv_limitation, "field 'tv_limitation'", TextView.class);
        target.txtStatehint = Utils.findRequiredViewAsType(source, R.id.txt_statehint, "field 'txtStatehint'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.txtPriceend = Utils.findRequiredViewAsType(source, R.id.txt_priceend, "field 'txtPriceend'", TextView.class);
        target.llBtnbox = Utils.findRequiredViewAsType(source, R.id.ll_btnbox, "field 'llBtnbox'", LinearLayout.class);

        // Label and value views come in pairs, one pair per rent period, and the pairs are
        // followed by their linRent container.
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
        target.linRent = Utils.findRequiredViewAsType(source, R.id.lin_rent, "field 'linRent'", LinearLayout.class);



        // These four views are bound only for clicks; none of them gets an individual field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.txt_delete, "method 'onViewClicked'");
        txtDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_uppershelf, "method 'onViewClicked'");
        txtUppershelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_lowershelf, "method 'onViewClicked'");
        txtLowershelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_editr, "method 'onViewClicked'");
        txtEditrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The same four ids are looked up again, this time cast to YyCustomBorderAndRadiusView, so
        // the layout must declare them with that type or binding fails. Required lookups throw
        // rather than return null, so the filtered list always holds all four, in the order
        // txt_delete, txt_uppershelf, txt_lowershelf, txt_editr.
        target.mButtonViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'mButtonViews'", YyCustomBorderAndRadiusView.class),
                Utils.findRequiredViewAsType(source, R.id.txt_uppershelf, "field 'mButtonViews'", YyCustomBorderAndRadiusView.class),
                Utils.findRequiredViewAsType(source, R.id.txt_lowershelf, "field 'mButtonViews'", YyCustomBorderAndRadiusView.class),
                Utils.findRequiredViewAsType(source, R.id.txt_editr, "field 'mButtonViews'", YyCustomBorderAndRadiusView.class));
    }

    @Override
    public void unbind() {
        // Copying and then clearing the reference first means a second call hits the guard below
        // and throws, instead of nulling fields twice.
        MineReleaseOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views. Code in the
        // activity must not use these fields after unbind.
        target.img1 = null;
        target.txtOrderstate = null;
        target.img = null;
        target.txt1 = null;
        target.txtCopy = null;
        target.recyclerviewParameters = null;
        target.etv = null;
        target.goodsimgbanner = null;
        target.txtCurrentnum = null;
        target.txtTotalnum = null;
        target.lin_training = null;
        target.tv_deposit = null;
        target.tv_limitation = null;
        target.txtStatehint = null;
        target.txtTitle = null;
        target.txtPrice = null;
        target.txtPriceend = null;
        target.llBtnbox = null;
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
        target.linRent = null;
        target.mButtonViews = null;

        // Each anonymous listener captures the activity, so the listeners are removed to stop the
        // views from keeping the activity reachable.
        txtCopyView.setOnClickListener(null);
        txtCopyView = null;
        txtDeleteView.setOnClickListener(null);
        txtDeleteView = null;
        txtUppershelfView.setOnClickListener(null);
        txtUppershelfView = null;
        txtLowershelfView.setOnClickListener(null);
        txtLowershelfView = null;
        txtEditrView.setOnClickListener(null);
        txtEditrView = null;

        // Called last, so the base binding clears its own fields after this subclass has released
        // its fields, which is the reverse of the constructor's order.
        super.unbind();
    }
}
