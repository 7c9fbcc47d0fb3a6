/*
 * Binds CurrentHelpCopyActivity's content and title text views to the tv_content and tv ids,
 * searching the window's decor view when no source is given. Both lookups are required, so a
 * layout lacking either id fails while binding. unbind sets both fields to null, then clears the
 * base class's bindings, and throws if called again.
 */
package cn.nornetor.activity.mine.customerservice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class CurrentHelpCopyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null on unbind, so a repeated call is caught by the check there.
   */
  private CurrentHelpCopyActivity target;

  @UiThread
  public CurrentHelpCopyActivity_ViewBinding(CurrentHelpCopyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentHelpCopyActivity_ViewBinding(CurrentHelpCopyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentHelpCopyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv = null;

    super.unbind();
  }
}
