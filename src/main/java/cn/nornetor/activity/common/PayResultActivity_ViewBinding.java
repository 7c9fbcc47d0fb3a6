/*
 * Binds PayResultActivity's result image, message text and "see order" view from a root view, and
 * routes taps on that view to the activity's no-argument onClick. unbind clears the fields,
 * detaches the listener and then unbinds the base class; a second unbind throws
 * IllegalStateException.
 */
package cn.nornetor.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class PayResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayResultActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the "see order" view.
   */
  private View view2131231604;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // The window's decor view serves as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgPayresult = Utils.findRequiredViewAsType(source, R.id.img_payresult, "field 'imgPayresult'", ImageView.class);
    target.txtPayresult = Utils.findRequiredViewAsType(source, R.id.txt_payresult, "field 'txtPayresult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_seeorder, "field 'txtSeeorder' and method 'onClick'");
    target.txtSeeorder = Utils.castView(view, R.id.txt_seeorder, "field 'txtSeeorder'", YyCustomBorderAndRadiusView.class);
    view2131231604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is discarded because the activity's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPayresult = null;
    target.txtPayresult = null;
    target.txtSeeorder = null;

    // Detaching the listener releases the anonymous class that still references the activity.
    view2131231604.setOnClickListener(null);
    view2131231604 = null;

    super.unbind();
  }
}
