/*
 * Looks up the views of PersonaDataActivity under a root view, stores them in the activity's
 * fields, and sends taps on the head-image and phone rows to the activity's single onViewClicked
 * handler. The constructor does every lookup at once, so each listed id must exist in the layout
 * or binding throws. unbind reverses this by nulling the fields and detaching the listeners, and
 * it may run only once.
 */
package cn.nornetor.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class PersonaDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity's fields; it is set to null there, which is how a second
   * unbind is detected.
   */
  private PersonaDataActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed in unbind after that
   * field is nulled.
   */
  private View relHeadimgClickView;

  private View relPhoneClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * this runs.
   */
  public PersonaDataActivity_ViewBinding(PersonaDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonaDataActivity_ViewBinding(final PersonaDataActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgHeadimg = Utils.findRequiredViewAsType(source, R.id.img_headimg, "field 'imgHeadimg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rel_headimg, "field 'relHeadimg' and method 'onViewClicked'");
    target.relHeadimg = Utils.castView(view, R.id.rel_headimg, "field 'relHeadimg'", RelativeLayout.class);
    relHeadimgClickView = view;
    // Both rows share one handler, which tells them apart by the clicked view's id; the debouncing
    // listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_phone, "field 'relPhone' and method 'onViewClicked'");
    target.relPhone = Utils.castView(view, R.id.rel_phone, "field 'relPhone'", RelativeLayout.class);
    relPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtUserid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'txtUserid'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonaDataActivity target = this.target;
    // A second call fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadimg = null;
    target.relHeadimg = null;
    target.relPhone = null;
    target.txtUserid = null;
    target.txtPhone = null;

    relHeadimgClickView.setOnClickListener(null);
    relHeadimgClickView = null;
    relPhoneClickView.setOnClickListener(null);
    relPhoneClickView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
