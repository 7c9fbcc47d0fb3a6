/*
 * Binds WebActivity's web field to the WebView with id web, using the window's decor view when no
 * root is given; unbind clears the field and throws if it is called a second time.
 */
package cn.nornetor.activity.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class WebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;

    super.unbind();
  }
}
