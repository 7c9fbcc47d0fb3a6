/*
 * Connects SettingActivity to its layout: three text views become fields, and taps on the personal
 * data, logout, user agreement and privacy policy views all go to the activity's onViewClicked,
 * which picks the action by view id. The agreement and policy views get only a listener and no
 * field, so the activity reaches them only through the clicked view. unbind clears the three
 * fields, removes all four listeners and then the parent's bindings, and it throws if called
 * twice.
 */
package cn.nornetor.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View txtPersondataClickView;

  private View txtExitloginClickView;

  /**
   * This reference is the only way to reach the agreement view for removing its listener, since
   * the activity holds no field for it.
   */
  private View txtUseragreementClickView;

  private View txtPrivacypolicyClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view, so the activity's content must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_persondata, "field 'txtPersondata' and method 'onViewClicked'");
    target.txtPersondata = Utils.castView(view, R.id.txt_persondata, "field 'txtPersondata'", TextView.class);
    txtPersondataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_exitlogin, "field 'txtExitlogin' and method 'onViewClicked'");
    target.txtExitlogin = Utils.castView(view, R.id.txt_exitlogin, "field 'txtExitlogin'", TextView.class);
    txtExitloginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version label is looked up without a click listener; it only displays text.
    target.txtAboutyoubuy = Utils.findRequiredViewAsType(source, R.id.txt_aboutyoubuy, "field 'txtAboutyoubuy'", TextView.class);
    // A missing id here throws at bind time, just like the field lookups.
    view = Utils.findRequiredView(source, R.id.txt_useragreement, "method 'onViewClicked'");
    txtUseragreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacypolicy, "method 'onViewClicked'");
    txtPrivacypolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPersondata = null;
    target.txtExitlogin = null;
    // Only three fields exist to clear; the two listener-only views are handled below.
    target.txtAboutyoubuy = null;

    txtPersondataClickView.setOnClickListener(null);
    txtPersondataClickView = null;
    txtExitloginClickView.setOnClickListener(null);
    txtExitloginClickView = null;
    txtUseragreementClickView.setOnClickListener(null);
    txtUseragreementClickView = null;
    txtPrivacypolicyClickView.setOnClickListener(null);
    txtPrivacypolicyClickView = null;

    super.unbind();
  }
}
