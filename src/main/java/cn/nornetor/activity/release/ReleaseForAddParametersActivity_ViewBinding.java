/*
 * ButterKnife binding that finds the activity's views by id, stores them in its fields, and routes
 * clicks on the zone row and the save view to its onClick; unbind reverses all of this and may run
 * only once.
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

public class ReleaseForAddParametersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReleaseForAddParametersActivity target;

  private View view7f080206;

  private View view7f080365;

  public ReleaseForAddParametersActivity_ViewBinding(ReleaseForAddParametersActivity target) {
    // Uses the window's decor view as the root in which the bound ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseForAddParametersActivity_ViewBinding(final ReleaseForAddParametersActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if this id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.rel_selectzone, "field 'relSelectzone' and method 'onClick'");
    target.relSelectzone = Utils.castView(view, R.id.rel_selectzone, "field 'relSelectzone'", RelativeLayout.class);
    // Kept so unbind can later remove this click listener.
    view7f080206 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick, so a quick
    // double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtSelectresult = Utils.findRequiredViewAsType(source, R.id.txt_selectresult, "field 'txtSelectresult'", TextView.class);
    target.recyclerviewCheckbox = Utils.findRequiredViewAsType(source, R.id.recyclerview_checkbox, "field 'recyclerviewCheckbox'", RecyclerView.class);
    target.recyclerviewSwitch = Utils.findRequiredViewAsType(source, R.id.recyclerview_switch, "field 'recyclerviewSwitch'", RecyclerView.class);
    target.recyclerviewEdittext = Utils.findRequiredViewAsType(source, R.id.recyclerview_edittext, "field 'recyclerviewEdittext'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txtSave' and method 'onClick'");
    target.txtSave = Utils.castView(view, R.id.txt_save, "field 'txtSave'", YyCustomBorderAndRadiusView.class);
    view7f080365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseForAddParametersActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relSelectzone = null;
    target.txtSelectresult = null;
    target.recyclerviewCheckbox = null;
    target.recyclerviewSwitch = null;
    target.recyclerviewEdittext = null;
    target.txtSave = null;

    // Listeners are detached and the view references dropped so the activity is no longer
    // reachable through this binding.
    view7f080206.setOnClickListener(null);
    view7f080206 = null;
    view7f080365.setOnClickListener(null);
    view7f080365 = null;

    super.unbind();
  }
}
