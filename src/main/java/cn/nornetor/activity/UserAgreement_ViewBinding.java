/*
 * Finds the single content text view in the root view and stores it into the activity; unbind
 * clears that field and then the base bindings, and may run only once.
 */
package cn.nornetor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

/**
 * Binds the text view that holds the agreement or the policy.
 */
public class UserAgreement_ViewBinding extends BaseActivity_ViewBinding {
  private UserAgreement target;

  public UserAgreement_ViewBinding(UserAgreement target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreement_ViewBinding(UserAgreement target, View source) {
    super(target, source);

    this.target = target;

    // This fails with the field name if the id is missing or the view found is not a TextView.
    target.txtAgreementcontent = Utils.findRequiredViewAsType(source, R.id.txt_agreementcontent, "field 'txtAgreementcontent'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAgreement target = this.target;
    // A second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAgreementcontent = null;

    super.unbind();
  }
}
