/*
 * Wires TransferOutActivity's two fields and its transfer button to the layout. The constructor
 * finds each required view by id, and the button gets a debouncing listener that forwards to
 * onClick. unbind may run once: it nulls both fields, removes the listener, then calls the base
 * unbind.
 */
package cn.nornetor.activity.mine.imacting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class TransferOutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TransferOutActivity target;

  private View transferOutView;

  public TransferOutActivity_ViewBinding(TransferOutActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public TransferOutActivity_ViewBinding(final TransferOutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sureTransferOut, "method 'onClick'");
    transferOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferOutActivity target = this.target;
    // A repeated unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;
    target.edt_money = null;

    transferOutView.setOnClickListener(null);
    transferOutView = null;

    super.unbind();
  }
}
