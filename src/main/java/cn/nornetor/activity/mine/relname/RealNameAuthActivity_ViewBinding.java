/*
 * Connects thirteen views of RealNameAuthActivity to its fields and sends clicks on five of them
 * to the single onClick, which branches on the clicked view's id. The one-argument constructor
 * binds against the window's decor view, so it only finds the views after the content view has
 * been set. Each clickable view is also kept in its own field so unbind can remove its listener
 * after clearing the activity's view fields.
 */
package cn.nornetor.activity.mine.relname;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class RealNameAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RealNameAuthActivity target;

    /**
     * These five fields exist only so unbind can reach the views whose listeners it must detach.
     */
    private View relPositiveClickView;
    private View imgPositiveClickView;
    private View relBackClickView;
    private View imgBackClickView;
    private View txtAuthClickView;

    public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view has another
        // type, naming the field, so a layout mismatch fails at bind time.
        target.edtRelname = Utils.findRequiredViewAsType(source, R.id.edt_relname, "field 'edtRelname'", EditText.class);
        target.edtInput18num = Utils.findRequiredViewAsType(source, R.id.edt_input18num, "field 'edtInput18num'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rel_uplodepositiveimg, "field 'relUplodepositiveimg' and method 'onClick'");
        target.relUplodepositiveimg = Utils.castView(view, R.id.rel_uplodepositiveimg, "field 'relUplodepositiveimg'", RelativeLayout.class);
        relPositiveClickView = view;
        // Every listener forwards the clicked view itself, which is what lets onClick switch on
        // its id. The library's debounce flag is static, so a tap on one of these views also
        // blocks a near-simultaneous tap on another until the main thread runs again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The photo view and its surrounding layout are both bound to onClick, which maps each
        // pair to the same side.
        view = Utils.findRequiredView(source, R.id.img_positiveimg, "field 'imgPositiveimg' and method 'onClick'");
        target.imgPositiveimg = Utils.castView(view, R.id.img_positiveimg, "field 'imgPositiveimg'", ImageView.class);
        imgPositiveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_uplodebackimg, "field 'relUplodebackimg' and method 'onClick'");
        target.relUplodebackimg = Utils.castView(view, R.id.rel_uplodebackimg, "field 'relUplodebackimg'", RelativeLayout.class);
        relBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_backimg, "field 'imgBackimg' and method 'onClick'");
        target.imgBackimg = Utils.castView(view, R.id.img_backimg, "field 'imgBackimg'", ImageView.class);
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_auth, "field 'txtAuth' and method 'onClick'");
        target.txtAuth = Utils.castView(view, R.id.txt_auth, "field 'txtAuth'", YyCustomBorderAndRadiusView.class);
        txtAuthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining six views get no listener; they are bound only so the activity's fields
        // are non-null.
        target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
        target.txtHint1 = Utils.findRequiredViewAsType(source, R.id.txt_hint1, "field 'txtHint1'", TextView.class);
        target.txtHint2 = Utils.findRequiredViewAsType(source, R.id.txt_hint2, "field 'txtHint2'", TextView.class);
        target.imgAdd1 = Utils.findRequiredViewAsType(source, R.id.img_add1, "field 'imgAdd1'", ImageView.class);
        target.txtHint3 = Utils.findRequiredViewAsType(source, R.id.txt_hint3, "field 'txtHint3'", TextView.class);
        target.txtHint4 = Utils.findRequiredViewAsType(source, R.id.txt_hint4, "field 'txtHint4'", TextView.class);
    }

    @Override
    public void unbind() {
        RealNameAuthActivity target = this.target;
        // target is nulled by the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the activity holding no views after unbind.
        target.edtRelname = null;
        target.edtInput18num = null;
        target.relUplodepositiveimg = null;
        target.imgPositiveimg = null;
        target.relUplodebackimg = null;
        target.imgBackimg = null;
        target.txtAuth = null;
        target.imgAdd = null;
        target.txtHint1 = null;
        target.txtHint2 = null;
        target.imgAdd1 = null;
        target.txtHint3 = null;
        target.txtHint4 = null;

        // Each anonymous listener holds the activity through the captured final target, so it is
        // removed before the view reference is dropped.
        relPositiveClickView.setOnClickListener(null);
        relPositiveClickView = null;
        imgPositiveClickView.setOnClickListener(null);
        imgPositiveClickView = null;
        relBackClickView.setOnClickListener(null);
        relBackClickView = null;
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        txtAuthClickView.setOnClickListener(null);
        txtAuthClickView = null;

        // The superclass unbinds last, after this class has released its own views and listeners.
        super.unbind();
    }
}
