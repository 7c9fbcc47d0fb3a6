/*
 * Connects ApplyForRefundActivity's annotated fields to views by id and routes commit-button
 * clicks to onViewClicked. Binding runs after the base class has bound its own views. unbind
 * clears everything in the reverse order before handing back to the base.
 */
package cn.nornetor.activity.mine.minebuy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class ApplyForRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ApplyForRefundActivity target;

  /**
   * Kept separately so unbind can detach the click listener after the target's fields are cleared.
   */
  private View txtCommitView;

  public ApplyForRefundActivity_ViewBinding(ApplyForRefundActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForRefundActivity_ViewBinding(final ApplyForRefundActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the requested type.
    target.edtInputrefundreason = Utils.findRequiredViewAsType(source, R.id.edt_inputrefundreason, "field 'edtInputrefundreason'", EditText.class);
    target.txtRemainnum = Utils.findRequiredViewAsType(source, R.id.txt_remainnum, "field 'txtRemainnum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_commit, "field 'txtCommit' and method 'onViewClicked'");
    target.txtCommit = Utils.castView(view, R.id.txt_commit, "field 'txtCommit'", YyCustomBorderAndRadiusView.class);
    txtCommitView = view;
    // The debouncing listener drops repeated clicks within the same frame, which keeps a double
    // tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyForRefundActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInputrefundreason = null;
    target.txtRemainnum = null;
    target.txtCommit = null;
    target.tv_reason = null;

    txtCommitView.setOnClickListener(null);
    txtCommitView = null;

    // Base bindings are released last, mirroring the constructor, which calls the base first.
    super.unbind();
  }
}
