/*
 * Binds ReleaseSaleActivity's photo grid, description field, counter and release button by id, and
 * sends debounced clicks on the release button to the activity's OnClick(View). Lookups throw when
 * an id is missing or the view has the wrong type, so binding must follow setContentView. unbind()
 * runs once: it nulls the four activity fields, removes the click listener through txtReleaseView,
 * then releases the base binding.
 */
package cn.nornetor.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class ReleaseSaleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReleaseSaleActivity target;

  /**
   * Kept here so unbind() can clear the listener after target.txt_release has been nulled.
   */
  private View txtReleaseView;

  public ReleaseSaleActivity_ViewBinding(ReleaseSaleActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseSaleActivity_ViewBinding(final ReleaseSaleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerviewaddimg = Utils.findRequiredViewAsType(source, R.id.recyclerviewaddimg, "field 'recyclerviewaddimg'", RecyclerView.class);
    target.edt_inputdesc = Utils.findRequiredViewAsType(source, R.id.edt_inputdesc, "field 'edt_inputdesc'", EditText.class);
    target.txt_remainnum = Utils.findRequiredViewAsType(source, R.id.txt_remainnum, "field 'txt_remainnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_release, "field 'txt_release' and method 'OnClick'");
    target.txt_release = Utils.castView(view, R.id.txt_release, "field 'txt_release'", YyCustomBorderAndRadiusView.class);
    txtReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseSaleActivity target = this.target;
    // A second unbind() finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewaddimg = null;
    target.edt_inputdesc = null;
    target.txt_remainnum = null;
    target.txt_release = null;

    txtReleaseView.setOnClickListener(null);
    txtReleaseView = null;

    super.unbind();
  }
}
