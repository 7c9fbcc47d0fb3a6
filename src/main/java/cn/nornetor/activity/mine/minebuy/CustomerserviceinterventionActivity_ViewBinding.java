/*
 * Binds CustomerserviceinterventionActivity's reason field, counter and commit button by id, and
 * forwards debounced clicks to onViewClicked. The base class binds first on construction. unbind
 * clears the target's fields and the listener before the base releases its own.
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

public class CustomerserviceinterventionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared on unbind; a null value marks the bindings as already released.
   */
  private CustomerserviceinterventionActivity target;

  private View txtCommitView;

  public CustomerserviceinterventionActivity_ViewBinding(CustomerserviceinterventionActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerserviceinterventionActivity_ViewBinding(final CustomerserviceinterventionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception when the id is absent or has the wrong view type.
    target.edtCustomerserviceinterventionreason = Utils.findRequiredViewAsType(source, R.id.edt_customerserviceinterventionreason, "field 'edtCustomerserviceinterventionreason'", EditText.class);
    target.txtRemainnum = Utils.findRequiredViewAsType(source, R.id.txt_remainnum, "field 'txtRemainnum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_commit, "field 'txtCommit' and method 'onViewClicked'");
    target.txtCommit = Utils.castView(view, R.id.txt_commit, "field 'txtCommit'", YyCustomBorderAndRadiusView.class);
    // The raw view is kept so its listener can still be removed after target.txtCommit is nulled.
    txtCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerserviceinterventionActivity target = this.target;
    // A repeated unbind throws rather than touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCustomerserviceinterventionreason = null;
    target.txtRemainnum = null;
    target.txtCommit = null;

    // Detaching the listener keeps the view from calling back into the released activity.
    txtCommitView.setOnClickListener(null);
    txtCommitView = null;

    super.unbind();
  }
}
