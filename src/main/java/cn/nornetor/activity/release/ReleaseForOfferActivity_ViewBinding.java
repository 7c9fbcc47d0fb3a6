/*
 * Links ReleaseForOfferActivity's annotated view fields and its click handler to views in the
 * inflated layout. The constructor looks up each id under source (the window's decor view by
 * default), casts it and assigns the field. txt_release gets a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind reverses this by clearing the fields, detaching the listener
 * and finally calling the base unbind.
 */
package cn.nornetor.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class ReleaseForOfferActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReleaseForOfferActivity target;

    /**
     * Kept so unbind can still remove the click listener after target.txtRelease is nulled.
     */
    private View txtReleaseView;

    public ReleaseForOfferActivity_ViewBinding(ReleaseForOfferActivity target) {
        // Searches the whole window from its decor view root.
        this(target, target.getWindow().getDecorView());

    }

    public ReleaseForOfferActivity_ViewBinding(final ReleaseForOfferActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or of another type, and the message
        // names the field.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.txtGamename = Utils.findRequiredViewAsType(source, R.id.txt_gamename, "field 'txtGamename'", TextView.class);
        target.llShoprecommendbox = Utils.findRequiredViewAsType(source, R.id.ll_shoprecommendbox, "field 'llShoprecommendbox'", LinearLayout.class);
        target.txtYuanmodel = Utils.findRequiredViewAsType(source, R.id.txt_yuanmodel, "field 'txtYuanmodel'", TextView.class);
        target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.txt_params = Utils.findRequiredViewAsType(source, R.id.txt_params, "field 'txt_params'", TextView.class);
        // Fetched untyped first because this one view is both cast into a field and given the
        // click listener.
        View view = Utils.findRequiredView(source, R.id.txt_release, "field 'txtRelease' and method 'onViewClicked'");
        target.txtRelease = Utils.castView(view, R.id.txt_release, "field 'txtRelease'", YyCustomBorderAndRadiusView.class);
        txtReleaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseForOfferActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.txtGamename = null;
        target.llShoprecommendbox = null;
        target.txtYuanmodel = null;
        target.edtPrice = null;
        target.llPrice = null;
        target.txt_params = null;
        target.txtRelease = null;

        txtReleaseView.setOnClickListener(null);
        txtReleaseView = null;

        // The base bindings are cleared last, after this class's own fields and listener.
        super.unbind();
    }
}
