/*
 * Finds the required webview under source and stores it in IntentWebViewActivity.webView; the
 * one-argument constructor uses the window's decor view as source.
 */
package cn.nornetor.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class IntentWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntentWebViewActivity target;

  public IntentWebViewActivity_ViewBinding(IntentWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntentWebViewActivity_ViewBinding(IntentWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    IntentWebViewActivity target = this.target;
    // unbind throws if the bindings were already cleared; otherwise it nulls the field and then
    // calls the base unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
