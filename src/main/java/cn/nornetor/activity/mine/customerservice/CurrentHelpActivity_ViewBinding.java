/*
 * Binds CurrentHelpActivity's list field to the recyclerview_qna view in its layout, and clears
 * the field on unbind. Without a source view, the activity window's decor view is searched. The
 * lookup is required, so a layout without that id fails while binding. A second unbind throws
 * because target is already null.
 */
package cn.nornetor.activity.mine.customerservice;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class CurrentHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CurrentHelpActivity target;

  @UiThread
  public CurrentHelpActivity_ViewBinding(CurrentHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentHelpActivity_ViewBinding(CurrentHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview_qna = Utils.findRequiredViewAsType(source, R.id.recyclerview_qna, "field 'recyclerview_qna'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurrentHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_qna = null;

    super.unbind();
  }
}
