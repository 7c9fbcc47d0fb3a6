/*
 * Connects ResetReleaseForAddParametersActivity to its layout. The constructor finds six views
 * under a root view and stores them in the activity's fields. Clicks on the zone row and the save
 * view go to the activity's onClick through ButterKnife's debouncing listener. unbind undoes every
 * step and may run only once per binding.
 */
package cn.nornetor.activity.release;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class ResetReleaseForAddParametersActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind sets this to null, and that is how a second unbind call is detected.
   */
  private ResetReleaseForAddParametersActivity target;

  /**
   * The two click views are kept only so that unbind can remove their listeners.
   */
  private View relSelectzoneClickView;

  private View txtSaveClickView;

  public ResetReleaseForAddParametersActivity_ViewBinding(
      ResetReleaseForAddParametersActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ResetReleaseForAddParametersActivity_ViewBinding(ResetReleaseForAddParametersActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.rel_selectzone, "field 'relSelectzone' and method 'onClick'");
    target.relSelectzone = Utils.castView(view, R.id.rel_selectzone, "field 'relSelectzone'", RelativeLayout.class);
    relSelectzoneClickView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a quick double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtSelectresult = Utils.findRequiredViewAsType(source, R.id.txt_selectresult, "field 'txtSelectresult'", TextView.class);
    target.recyclerviewCheckbox = Utils.findRequiredViewAsType(source, R.id.recyclerview_checkbox, "field 'recyclerviewCheckbox'", RecyclerView.class);
    target.recyclerviewSwitch = Utils.findRequiredViewAsType(source, R.id.recyclerview_switch, "field 'recyclerviewSwitch'", RecyclerView.class);
    target.recyclerviewEdittext = Utils.findRequiredViewAsType(source, R.id.recyclerview_edittext, "field 'recyclerviewEdittext'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txtSave' and method 'onClick'");
    target.txtSave = Utils.castView(view, R.id.txt_save, "field 'txtSave'", YyCustomBorderAndRadiusView.class);
    txtSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ResetReleaseForAddParametersActivity target = this.target;
    // A second unbind fails at once, before it can null the fields of an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relSelectzone = null;
    target.txtSelectresult = null;
    target.recyclerviewCheckbox = null;
    target.recyclerviewSwitch = null;
    target.recyclerviewEdittext = null;
    target.txtSave = null;

    relSelectzoneClickView.setOnClickListener(null);
    relSelectzoneClickView = null;
    txtSaveClickView.setOnClickListener(null);
    txtSaveClickView = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
