/*
 * Connects three views in CustomerServiceActivity's layout to its OnClick method. It keeps each
 * view in a field so unbind can detach the listeners later. The one-argument constructor binds
 * against the activity's decor view, so the lookups search the whole window.
 */
package cn.nornetor.activity.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class CustomerServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomerServiceActivity target;

  private View rlCurrentHelpView;
  private View linCallPhoneView;
  private View llOnlineContactView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.rl_currentHelp, "method 'OnClick'");
    rlCurrentHelpView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap does not open two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_callPhone, "method 'OnClick'");
    linCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_onlinecontact, "method 'OnClick'");
    llOnlineContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently; clearing target first makes that check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlCurrentHelpView.setOnClickListener(null);
    rlCurrentHelpView = null;
    linCallPhoneView.setOnClickListener(null);
    linCallPhoneView = null;
    llOnlineContactView.setOnClickListener(null);
    llOnlineContactView = null;

    // The base class then releases the bindings it made.
    super.unbind();
  }
}
