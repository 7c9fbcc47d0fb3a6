/*
 * Binds the login screen's views to fields on a LoginActivity and routes their clicks back to it.
 * The constructor looks up each view by id under a root view, stores it in the activity's field,
 * and gives six of them a debounced click listener that calls the activity's onViewClicked. It
 * also keeps its own references to those six views so that unbind can later null the activity's
 * fields and detach the listeners. Build it once per activity, after the layout is in place, and
 * call unbind exactly once.
 */
package cn.nornetor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other five
   * View fields.
   */
  private View txtGetvercodeView;

  private View imgWechatloginView;

  private View imgQqloginView;

  private View txtLoginView;

  private View txtUseragreementView;

  private View txtPrivacypolicyView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base binding runs first, so bindings inherited from the parent screen exist before this
    // screen's own.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing under source or the view is not an
    // EditText, rather than leaving a null field.
    target.edtInputphone = Utils.findRequiredViewAsType(source, R.id.edt_inputphone, "field 'edtInputphone'", EditText.class);
    target.edtInputvercode = Utils.findRequiredViewAsType(source, R.id.edt_inputvercode, "field 'edtInputvercode'", EditText.class);
    // Clickable views are fetched as a plain View first, so the listener can be attached to that
    // same object after the typed cast is stored on the activity.
    view = Utils.findRequiredView(source, R.id.txt_getvercode, "field 'txtGetvercode' and method 'onViewClicked'");
    target.txtGetvercode = Utils.castView(view, R.id.txt_getvercode, "field 'txtGetvercode'", TextView.class);
    txtGetvercodeView = view;
    // The debouncing listener drops rapid repeat clicks. Every clickable view forwards the clicked
    // view to the same onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtInputinvitecode = Utils.findRequiredViewAsType(source, R.id.edt_inputinvitecode, "field 'edtInputinvitecode'", EditText.class);
    target.txtErrorphonehint = Utils.findRequiredViewAsType(source, R.id.txt_errorphonehint, "field 'txtErrorphonehint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_wechatlogin, "field 'imgWechatlogin' and method 'onViewClicked'");
    target.imgWechatlogin = Utils.castView(view, R.id.img_wechatlogin, "field 'imgWechatlogin'", ImageView.class);
    imgWechatloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qqlogin, "field 'imgQqlogin' and method 'onViewClicked'");
    target.imgQqlogin = Utils.castView(view, R.id.img_qqlogin, "field 'imgQqlogin'", ImageView.class);
    imgQqloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'txtLogin' and method 'onViewClicked'");
    target.txtLogin = Utils.castView(view, R.id.txt_login, "field 'txtLogin'", TextView.class);
    txtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_useragreement, "field 'txtUseragreement' and method 'onViewClicked'");
    target.txtUseragreement = Utils.castView(view, R.id.txt_useragreement, "field 'txtUseragreement'", TextView.class);
    txtUseragreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacypolicy, "field 'txtPrivacypolicy' and method 'onViewClicked'");
    target.txtPrivacypolicy = Utils.castView(view, R.id.txt_privacypolicy, "field 'txtPrivacypolicy'", TextView.class);
    txtPrivacypolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind, or an unbind after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding stops referring to the activity even
    // while the rest of this method runs.
    this.target = null;

    target.edtInputphone = null;
    target.edtInputvercode = null;
    target.txtGetvercode = null;
    target.edtInputinvitecode = null;
    target.txtErrorphonehint = null;
    target.imgWechatlogin = null;
    target.imgQqlogin = null;
    target.txtLogin = null;
    target.txtUseragreement = null;
    target.txtPrivacypolicy = null;

    // Removing each listener breaks the view's link to the anonymous listener, which holds the
    // activity.
    txtGetvercodeView.setOnClickListener(null);
    txtGetvercodeView = null;
    imgWechatloginView.setOnClickListener(null);
    imgWechatloginView = null;
    imgQqloginView.setOnClickListener(null);
    imgQqloginView = null;
    txtLoginView.setOnClickListener(null);
    txtLoginView = null;
    txtUseragreementView.setOnClickListener(null);
    txtUseragreementView = null;
    txtPrivacypolicyView.setOnClickListener(null);
    txtPrivacypolicyView = null;

    // The base bindings are cleared last, the reverse of the order in which they were made.
    super.unbind();
  }
}
