/*
 * Connects MineFragment to its inflated layout. The constructor finds each required view by id,
 * stores typed references in the fragment's fields, and gives each clickable view a debouncing
 * listener that forwards to MineFragment.onClick. Clickable views are also kept in private fields
 * here so unbind can later detach their listeners. unbind clears the fragment fields and the
 * listeners and may be called only once; a second call throws.
 */
package cn.nornetor.fragment.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;

/**
 * Held until unbind; a null target marks the bindings as already cleared.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * One reference per clickable view, kept only so unbind can remove its listener. txtGotoupdate
   * and frameGotoupdate are separate views, each with its own listener.
   */
  private View imgSettingView;
  private View imgUserimgView;
  private View txtIsrealView;
  private View txtGotoupdateView;
  private View imgMinereleaseView;
  private View imgMinebuyView;
  private View imgMinesoldView;
  private View txtWalletView;
  private View txtTrainingView;
  private View txtMineinvitecodeView;
  private View txtMinecollectView;
  private View txtMinefootprintView;
  private View txtCustomerserviceView;
  private View frameGotoupdateView;
  private View txtProblemView;

  /**
   * A missing view fails here, because findRequiredView throws. The layout and the annotations in
   * MineFragment must therefore stay in step.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The text after the id appears only in the error message, when the view is absent or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onClick'");
    // castView checks the found view against ImageView before it is stored in the field.
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    // A debouncing listener drops a tap that follows another too quickly, so a double tap does not
    // open a screen twice. Every listener passes the view to the same onClick, which branches on
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_userimg, "field 'imgUserimg' and method 'onClick'");
    target.imgUserimg = Utils.castView(view, R.id.img_userimg, "field 'imgUserimg'", ImageView.class);
    imgUserimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and this class keeps no
    // reference to them.
    target.txtUserid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'txtUserid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_isreal, "field 'txtIsreal' and method 'onClick'");
    target.txtIsreal = Utils.castView(view, R.id.txt_isreal, "field 'txtIsreal'", TextView.class);
    txtIsrealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frameIsreal = Utils.findRequiredViewAsType(source, R.id.frame_isreal, "field 'frameIsreal'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_gotoupdate, "field 'txtGotoupdate' and method 'onClick'");
    target.txtGotoupdate = Utils.castView(view, R.id.txt_gotoupdate, "field 'txtGotoupdate'", TextView.class);
    txtGotoupdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_minerelease, "field 'imgMinerelease' and method 'onClick'");
    target.imgMinerelease = Utils.castView(view, R.id.img_minerelease, "field 'imgMinerelease'", ImageView.class);
    imgMinereleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_minebuy, "field 'imgMinebuy' and method 'onClick'");
    target.imgMinebuy = Utils.castView(view, R.id.img_minebuy, "field 'imgMinebuy'", ImageView.class);
    imgMinebuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_minesold, "field 'imgMinesold' and method 'onClick'");
    target.imgMinesold = Utils.castView(view, R.id.img_minesold, "field 'imgMinesold'", ImageView.class);
    imgMinesoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_wallet, "field 'txtWallet' and method 'onClick'");
    target.txtWallet = Utils.castView(view, R.id.txt_wallet, "field 'txtWallet'", TextView.class);
    txtWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_training, "field 'txtTraining' and method 'onClick'");
    target.txtTraining = Utils.castView(view, R.id.txt_training, "field 'txtTraining'", TextView.class);
    txtTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mineinvitecode, "field 'txtMineinvitecode' and method 'onClick'");
    target.txtMineinvitecode = Utils.castView(view, R.id.txt_mineinvitecode, "field 'txtMineinvitecode'", TextView.class);
    txtMineinvitecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_minecollect, "field 'txtMinecollect' and method 'onClick'");
    target.txtMinecollect = Utils.castView(view, R.id.txt_minecollect, "field 'txtMinecollect'", TextView.class);
    txtMinecollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_minefootprint, "field 'txtMinefootprint' and method 'onClick'");
    target.txtMinefootprint = Utils.castView(view, R.id.txt_minefootprint, "field 'txtMinefootprint'", TextView.class);
    txtMinefootprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_customerservice, "field 'txtCustomerservice' and method 'onClick'");
    target.txtCustomerservice = Utils.castView(view, R.id.txt_customerservice, "field 'txtCustomerservice'", TextView.class);
    txtCustomerserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views are only displayed or adjusted: badges attach to the mask views, and
    // onResume resizes one_linearlayout.
    target.imgGrade = Utils.findRequiredViewAsType(source, R.id.img_grade, "field 'imgGrade'", ImageView.class);
    target.mask_minerelease = Utils.findRequiredViewAsType(source, R.id.mask_minerelease, "field 'mask_minerelease'", ImageView.class);
    target.mask_minebuy = Utils.findRequiredViewAsType(source, R.id.mask_minebuy, "field 'mask_minebuy'", ImageView.class);
    target.mask_minesold = Utils.findRequiredViewAsType(source, R.id.mask_minesold, "field 'mask_minesold'", ImageView.class);
    target.one_linearlayout = Utils.findRequiredViewAsType(source, R.id.one_linearlayout, "field 'one_linearlayout'", LinearLayout.class);
    // frame_gotoupdate and txt_problem get listeners but have no fields in MineFragment, so only
    // this class holds references to them.
    view = Utils.findRequiredView(source, R.id.frame_gotoupdate, "method 'onClick'");
    frameGotoupdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_problem, "method 'onClick'");
    txtProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so any later call hits the check above.
    this.target = null;

    // The fields are set to null so the fragment keeps no views after its layout is gone; fragment
    // code that touches them afterwards gets null.
    target.imgSetting = null;
    target.imgUserimg = null;
    target.txtUserid = null;
    target.txtIsreal = null;
    target.frameIsreal = null;
    target.txtGotoupdate = null;
    target.imgMinerelease = null;
    target.imgMinebuy = null;
    target.imgMinesold = null;
    target.txtWallet = null;
    target.txtTraining = null;
    target.txtMineinvitecode = null;
    target.txtMinecollect = null;
    target.txtMinefootprint = null;
    target.txtCustomerservice = null;
    target.imgGrade = null;
    target.mask_minerelease = null;
    target.mask_minebuy = null;
    target.mask_minesold = null;
    target.one_linearlayout = null;

    // Each listener is removed so the views no longer reach the fragment through the anonymous
    // listeners.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    imgUserimgView.setOnClickListener(null);
    imgUserimgView = null;
    txtIsrealView.setOnClickListener(null);
    txtIsrealView = null;
    txtGotoupdateView.setOnClickListener(null);
    txtGotoupdateView = null;
    imgMinereleaseView.setOnClickListener(null);
    imgMinereleaseView = null;
    imgMinebuyView.setOnClickListener(null);
    imgMinebuyView = null;
    imgMinesoldView.setOnClickListener(null);
    imgMinesoldView = null;
    txtWalletView.setOnClickListener(null);
    txtWalletView = null;
    txtTrainingView.setOnClickListener(null);
    txtTrainingView = null;
    txtMineinvitecodeView.setOnClickListener(null);
    txtMineinvitecodeView = null;
    txtMinecollectView.setOnClickListener(null);
    txtMinecollectView = null;
    txtMinefootprintView.setOnClickListener(null);
    txtMinefootprintView = null;
    txtCustomerserviceView.setOnClickListener(null);
    txtCustomerserviceView = null;
    frameGotoupdateView.setOnClickListener(null);
    frameGotoupdateView = null;
    txtProblemView.setOnClickListener(null);
    txtProblemView = null;
  }
}
