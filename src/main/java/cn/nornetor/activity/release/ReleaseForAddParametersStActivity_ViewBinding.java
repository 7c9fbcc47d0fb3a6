/*
 * Butter Knife binding for the release activity. The constructor looks up the six views by id,
 * casts them, stores them in the activity's fields, and routes debounced clicks on the release
 * button to onClick. unbind clears those fields and the listener and then lets the base class
 * clear its own bindings.
 */
package cn.nornetor.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class ReleaseForAddParametersStActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReleaseForAddParametersStActivity target;

  private View txtReleaseView;

  public ReleaseForAddParametersStActivity_ViewBinding(ReleaseForAddParametersStActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseForAddParametersStActivity_ViewBinding(ReleaseForAddParametersStActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerviewaddimg = Utils.findRequiredViewAsType(source, R.id.recyclerviewaddimg, "field 'recyclerviewaddimg'", RecyclerView.class);
    target.edt_inputdesc = Utils.findRequiredViewAsType(source, R.id.edt_inputdesc, "field 'edt_inputdesc'", EditText.class);
    target.edt_limitation = Utils.findRequiredViewAsType(source, R.id.edt_limitation, "field 'edt_limitation'", EditText.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    target.edt_deposit = Utils.findRequiredViewAsType(source, R.id.edt_deposit, "field 'edt_deposit'", EditText.class);
    target.txt_remainnum = Utils.findRequiredViewAsType(source, R.id.txt_remainnum, "field 'txt_remainnum'", TextView.class);
    // The button view is also kept in txtReleaseView, so unbind can remove its listener after the
    // activity field has been cleared.
    view = Utils.findRequiredView(source, R.id.txt_release, "field 'txt_release' and method 'OnClick'");
    target.txt_release = Utils.castView(view, R.id.txt_release, "field 'txt_release'", YyCustomBorderAndRadiusView.class);
    txtReleaseView = view;
    // DebouncingOnClickListener ignores taps that follow one another too quickly, which keeps
    // rapid repeat taps on release from all reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseForAddParametersStActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewaddimg = null;
    target.edt_inputdesc = null;
    target.edt_limitation = null;
    target.edt_price = null;
    target.edt_deposit = null;
    target.txt_remainnum = null;
    target.txt_release = null;

    txtReleaseView.setOnClickListener(null);
    txtReleaseView = null;

    super.unbind();
  }
}
