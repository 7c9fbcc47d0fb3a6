/*
 * Connects ReleaseForAddGoodInfoActivity's annotated fields to views in a view tree, and routes
 * taps on the parameters frame, the submit view and the parameter summary to onViewClicked. The
 * constructor looks up each view by id and assigns it to the activity, keeping the three clickable
 * views so that unbind can detach their listeners. unbind may run only once after binding: it
 * clears the activity's fields and listeners, then lets the base class clear its own.
 */
package cn.nornetor.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class ReleaseForAddGoodInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  private ReleaseForAddGoodInfoActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View frameGoodparametersView;

  private View txtOfferView;

  private View txtSelectparamsView;

  /**
   * Binds against the window's decor view, so every id is looked up across the activity's whole
   * layout.
   */
  public ReleaseForAddGoodInfoActivity_ViewBinding(ReleaseForAddGoodInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseForAddGoodInfoActivity_ViewBinding(ReleaseForAddGoodInfoActivity target,
      View source) {
    // The base binding runs first, then this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // A required view that is missing or of the wrong type makes the lookup throw; the description
    // string names the field in that error.
    target.edtInputtitle = Utils.findRequiredViewAsType(source, R.id.edt_inputtitle, "field 'edtInputtitle'", EditText.class);
    target.edtInputdesc = Utils.findRequiredViewAsType(source, R.id.edt_inputdesc, "field 'edtInputdesc'", EditText.class);
    target.txtRemainnum = Utils.findRequiredViewAsType(source, R.id.txt_remainnum, "field 'txtRemainnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frame_goodparameters, "field 'frameGoodparameters' and method 'onViewClicked'");
    target.frameGoodparameters = Utils.castView(view, R.id.frame_goodparameters, "field 'frameGoodparameters'", FrameLayout.class);
    frameGoodparametersView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which forwards
    // the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.recyclerviewaddimg = Utils.findRequiredViewAsType(source, R.id.recyclerviewaddimg, "field 'recyclerviewaddimg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_offer, "field 'txtOffer' and method 'onViewClicked'");
    target.txtOffer = Utils.castView(view, R.id.txt_offer, "field 'txtOffer'", YyCustomBorderAndRadiusView.class);
    txtOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtGamename = Utils.findRequiredViewAsType(source, R.id.txt_gamename, "field 'txtGamename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_selectparams, "field 'txtSelectparams' and method 'onViewClicked'");
    target.txtSelectparams = Utils.castView(view, R.id.txt_selectparams, "field 'txtSelectparams'", TextView.class);
    txtSelectparamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseForAddGoodInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInputtitle = null;
    target.edtInputdesc = null;
    target.txtRemainnum = null;
    target.frameGoodparameters = null;
    target.txt = null;
    target.recyclerviewaddimg = null;
    target.txtOffer = null;
    target.txtGamename = null;
    target.txtSelectparams = null;

    // Listeners are removed through the saved views, because the activity's own fields were set to
    // null above.
    frameGoodparametersView.setOnClickListener(null);
    frameGoodparametersView = null;
    txtOfferView.setOnClickListener(null);
    txtOfferView = null;
    txtSelectparamsView.setOnClickListener(null);
    txtSelectparamsView = null;

    super.unbind();
  }
}
