/*
 * Binds the toolbar and status views of a BaseActivity into its fields by resource id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root view a caller passes. Each lookup is required, so a layout
 * that lacks any of these ids, or has one with another view type, throws while the binding is
 * built instead of leaving a null field. unbind can succeed only once per binding.
 */
package cn.nornetor.mvpandrequest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.nornetor.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  /**
   * The decor view is the window's root, so views placed by setContentView and by any toolbar
   * inside the window are found from it.
   */
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The quoted description only names the field in the exception message when the view is
    // missing or has the wrong type.
    target.statusview = Utils.findRequiredView(source, R.id.view_base, "field 'statusview'");
    target.txtStatuM = Utils.findRequiredViewAsType(source, R.id.txt_statuM, "field 'txtStatuM'", TextView.class);
    target.txtToolBarM = Utils.findRequiredViewAsType(source, R.id.txtToolBarM, "field 'txtToolBarM'", TextView.class);
    target.framToolBar = Utils.findRequiredViewAsType(source, R.id.framToolBar, "field 'framToolBar'", FrameLayout.class);
    target.llCommon = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'llCommon'", LinearLayout.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.imgRight1 = Utils.findRequiredViewAsType(source, R.id.img_right1, "field 'imgRight1'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtRightImgLeft = Utils.findRequiredViewAsType(source, R.id.txt_rightimg_left, "field 'txtRightImgLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled so its views can still be
    // cleared; a second call finds null and throws.
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusview = null;
    target.txtStatuM = null;
    target.txtToolBarM = null;
    target.framToolBar = null;
    target.llCommon = null;
    target.imgLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.imgRight1 = null;
    target.toolbar = null;
    target.txtRightImgLeft = null;
  }
}
