/*
 * Binds UpdatePartnerActivity's eight view fields, sends taps on txt_updatepartner to its onClick,
 * and reverses both in unbind. The one-argument constructor binds against the window's decor view.
 * Each lookup in the two-argument constructor fails immediately if an id is missing or has the
 * wrong view type, naming the quoted field in the message.
 */
package cn.nornetor.activity.mine.partner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class UpdatePartnerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UpdatePartnerActivity target;

    private View view7f08038c;

    @UiThread
    public UpdatePartnerActivity_ViewBinding(UpdatePartnerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePartnerActivity_ViewBinding(final UpdatePartnerActivity target, View source) {
        super(target, source);

        this.target = target;

        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
        target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txtLevel'", TextView.class);
        target.txtLimits = Utils.findRequiredViewAsType(source, R.id.txt_limits, "field 'txtLimits'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
        target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
        // One lookup serves both the field and the click listener, so the view is found once as a
        // plain View and then cast to YyCustomBorderAndRadiusView.
        View view = Utils.findRequiredView(source, R.id.txt_updatepartner, "field 'txtUpdatepartner' and method 'onClick'");
        target.txtUpdatepartner = Utils.castView(view, R.id.txt_updatepartner, "field 'txtUpdatepartner'", YyCustomBorderAndRadiusView.class);
        view7f08038c = view;
        // The debouncing listener ignores taps in quick succession, so a double tap starts
        // SelectPayMethodActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.partnerRecyclerview = Utils.findRequiredViewAsType(source, R.id.partnerRecyclerview, "field 'partnerRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UpdatePartnerActivity target = this.target;
        // unbind runs once per binding; a second call throws because target has already been set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt1 = null;
        target.txtLevel = null;
        target.txtLimits = null;
        target.text = null;
        target.commonRecyclerview = null;
        target.llCommonRecyclerview = null;
        target.txtUpdatepartner = null;
        target.partnerRecyclerview = null;

        // view7f08038c exists only so the listener can be detached here, after the fields have
        // been cleared.
        view7f08038c.setOnClickListener(null);
        view7f08038c = null;

        super.unbind();
    }
}
