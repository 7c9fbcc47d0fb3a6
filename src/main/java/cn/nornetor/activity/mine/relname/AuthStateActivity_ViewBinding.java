/*
 * Connects the views of AuthStateActivity to its fields and sends clicks on the action button to
 * onViewClicked, then undoes both in unbind. The one-argument constructor binds against the
 * window's decor view, so it only finds the views after the activity's content view has been set.
 * The clicked view is kept in its own field so unbind can detach its listener.
 */
package cn.nornetor.activity.mine.relname;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class AuthStateActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AuthStateActivity target;

    private View txtAuthClickView;

    public AuthStateActivity_ViewBinding(AuthStateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthStateActivity_ViewBinding(final AuthStateActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view has another
        // type, naming the field in the message so a layout mismatch fails at bind time instead of
        // later.
        target.txtAuthstate = Utils.findRequiredViewAsType(source, R.id.txt_authstate, "field 'txtAuthstate'", TextView.class);
        target.txtAuthhint = Utils.findRequiredViewAsType(source, R.id.txt_authhint, "field 'txtAuthhint'", TextView.class);
        target.imgAuthstateimg = Utils.findRequiredViewAsType(source, R.id.img_authstateimg, "field 'imgAuthstateimg'", ImageView.class);
        target.txtAuthname = Utils.findRequiredViewAsType(source, R.id.txt_authname, "field 'txtAuthname'", TextView.class);
        target.txtAuthnum = Utils.findRequiredViewAsType(source, R.id.txt_authnum, "field 'txtAuthnum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.txt_auth, "field 'txtAuth' and method 'onViewClicked'");
        target.txtAuth = Utils.castView(view, R.id.txt_auth, "field 'txtAuth'", YyCustomBorderAndRadiusView.class);
        txtAuthClickView = view;
        // The debouncing listener ignores further clicks until the main thread has run again, so a
        // quick double tap calls onViewClicked once and does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AuthStateActivity target = this.target;
        // target is nulled by the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAuthstate = null;
        target.txtAuthhint = null;
        target.imgAuthstateimg = null;
        target.txtAuthname = null;
        target.txtAuthnum = null;
        target.txtAuth = null;
        target.llAuth = null;

        // Removing the listener matters because the anonymous listener holds the activity through
        // the captured final target.
        txtAuthClickView.setOnClickListener(null);
        txtAuthClickView = null;

        super.unbind();
    }
}
