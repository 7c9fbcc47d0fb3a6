/*
 * Connects BindPhoneActivity's view fields to the views in its layout, in ButterKnife's
 * generated-binding form. The constructor finds each required view by id under source, casts it
 * into the activity field, and gives three clickable views debounced listeners that all call
 * onViewClicked. Those three views are kept in the view7f fields so that unbind can detach their
 * listeners after clearing the activity fields. unbind then hands off to BaseActivity_ViewBinding.
 */
package cn.nornetor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class BindPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindPhoneActivity target;

  private View view7f080317;

  private View view7f080356;

  private View view7f080336;

  /**
   * Uses the window's decor view as root, so the content layout must already be set when this
   * runs.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.edtInputphone = Utils.findRequiredViewAsType(source, R.id.edt_inputphone, "field 'edtInputphone'", EditText.class);
    target.edtInputvercode = Utils.findRequiredViewAsType(source, R.id.edt_inputvercode, "field 'edtInputvercode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_getvercode, "field 'txtGetvercode' and method 'onViewClicked'");
    target.txtGetvercode = Utils.castView(view, R.id.txt_getvercode, "field 'txtGetvercode'", TextView.class);
    view7f080317 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so one quick
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtInputinvitecode = Utils.findRequiredViewAsType(source, R.id.edt_inputinvitecode, "field 'edtInputinvitecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'txtLogin' and method 'onViewClicked'");
    target.txtLogin = Utils.castView(view, R.id.txt_login, "field 'txtLogin'", YyCustomBorderAndRadiusView.class);
    // The login view is kept in view7f080336 so unbind can detach its listener.
    view7f080336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtErrorphonehint = Utils.findRequiredViewAsType(source, R.id.txt_errorphonehint, "field 'txtErrorphonehint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_protocal, "field 'txtProtocal' and method 'onViewClicked'");
    target.txtProtocal = Utils.castView(view, R.id.txt_protocal, "field 'txtProtocal'", TextView.class);
    view7f080356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInputphone = null;
    target.edtInputvercode = null;
    target.txtGetvercode = null;
    target.edtInputinvitecode = null;
    target.txtLogin = null;
    target.txtErrorphonehint = null;
    target.txtProtocal = null;

    // Listeners are removed because they capture target, so the views stop referencing the
    // activity.
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
    view7f080356.setOnClickListener(null);
    view7f080356 = null;

    super.unbind();
  }
}
