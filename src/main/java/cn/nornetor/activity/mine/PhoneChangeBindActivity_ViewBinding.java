/*
 * Binds PhoneChangeBindActivity's fields to views found under a root view. Taps on the send-code
 * and save buttons go to the activity's onViewClicked, which switches on the view id. All lookups
 * happen in the constructor, so each id must be present in the layout. unbind nulls the fields,
 * detaches the two listeners and then clears the parent's bindings; it may run only once.
 */
package cn.nornetor.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class PhoneChangeBindActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhoneChangeBindActivity target;

  /**
   * Held apart from the activity's field so the listener can still be removed after that field is
   * nulled.
   */
  private View txtSendvercodeClickView;

  private View txtSaveClickView;

  public PhoneChangeBindActivity_ViewBinding(PhoneChangeBindActivity target) {
    // The root is the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneChangeBindActivity_ViewBinding(final PhoneChangeBindActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.edtInputnewphone = Utils.findRequiredViewAsType(source, R.id.edt_inputnewphone, "field 'edtInputnewphone'", EditText.class);
    target.edtInputvercode = Utils.findRequiredViewAsType(source, R.id.edt_inputvercode, "field 'edtInputvercode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_sendvercode, "field 'txtSendvercode' and method 'onViewClicked'");
    target.txtSendvercode = Utils.castView(view, R.id.txt_sendvercode, "field 'txtSendvercode'", TextView.class);
    txtSendvercodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txtSave' and method 'onViewClicked'");
    // The save button is bound as the custom view type, so the layout element must be that class
    // for the cast to succeed.
    target.txtSave = Utils.castView(view, R.id.txt_save, "field 'txtSave'", YyCustomBorderAndRadiusView.class);
    txtSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txt_model, "field 'txtModel'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneChangeBindActivity target = this.target;
    // A repeated unbind throws rather than acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.edtInputnewphone = null;
    target.edtInputvercode = null;
    target.txtSendvercode = null;
    target.txtSave = null;
    target.txtModel = null;

    // Removing the listeners keeps these views from calling into the activity after unbind.
    txtSendvercodeClickView.setOnClickListener(null);
    txtSendvercodeClickView = null;
    txtSaveClickView.setOnClickListener(null);
    txtSaveClickView = null;

    super.unbind();
  }
}
