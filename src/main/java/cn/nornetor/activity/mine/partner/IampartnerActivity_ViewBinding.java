/*
 * Wires IampartnerActivity's views to its fields, routes taps on txt_updatepartner to its onClick,
 * and undoes all of it in unbind. The one-argument constructor binds against the activity window's
 * decor view. The two-argument one looks up each id in the given source and fails at once if a
 * view is missing or has the wrong type, naming the quoted field in the message.
 */
package cn.nornetor.activity.mine.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class IampartnerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IampartnerActivity target;

    private View view7f08038c;

    @UiThread
    public IampartnerActivity_ViewBinding(IampartnerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IampartnerActivity_ViewBinding(final IampartnerActivity target, View source) {
        super(target, source);

        this.target = target;

        target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
        target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        // One lookup serves both the field and the click listener, so the view is found once as a
        // plain View and then cast to YyCustomBorderAndRadiusView.
        View view = Utils.findRequiredView(source, R.id.txt_updatepartner, "field 'txtUpdatepartner' and method 'onClick'");
        target.txtUpdatepartner = Utils.castView(view, R.id.txt_updatepartner, "field 'txtUpdatepartner'", YyCustomBorderAndRadiusView.class);
        view7f08038c = view;
        // The debouncing listener drops taps that come in quick succession, so a double tap calls
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.imgGradebg = Utils.findRequiredViewAsType(source, R.id.img_gradebg, "field 'imgGradebg'", ImageView.class);
        target.txtGradetext = Utils.findRequiredViewAsType(source, R.id.txt_gradetext, "field 'txtGradetext'", TextView.class);
        target.txtExpireDatetext = Utils.findRequiredViewAsType(source, R.id.txt_expireDatetext, "field 'txtExpireDatetext'", TextView.class);
    }

    @Override
    public void unbind() {
        IampartnerActivity target = this.target;
        // unbind may run only once per binding; a second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonRecyclerview = null;
        target.llCommonRecyclerview = null;
        target.text = null;
        target.txtUpdatepartner = null;
        target.imgGradebg = null;
        target.txtGradetext = null;
        target.txtExpireDatetext = null;

        // view7f08038c is kept only so its listener can be detached here, after the fields have
        // been cleared.
        view7f08038c.setOnClickListener(null);
        view7f08038c = null;

        super.unbind();
    }
}
