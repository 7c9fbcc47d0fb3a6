/*
 * Finds the invite code text and the two click targets in a root view, stores all three into the
 * activity, and routes taps on share and on records to onViewClicked through debouncing listeners.
 * The clickable views are kept here so unbind can remove their listeners after it clears the
 * activity's fields. unbind may run only once.
 */
package cn.nornetor.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

/**
 * Binds the invite code text and the two click targets (share, invite records), both routed to
 * onViewClicked.
 */
public class MineInviteCodeForShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MineInviteCodeForShareActivity target;

  private View txtShareinvitecodeView;

  private View txtInviterecordView;

  public MineInviteCodeForShareActivity_ViewBinding(MineInviteCodeForShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineInviteCodeForShareActivity_ViewBinding(final MineInviteCodeForShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Only looked up, with no listener, so this class keeps no reference to it for unbind.
    target.txtInvitecode = Utils.findRequiredViewAsType(source, R.id.txt_invitecode, "field 'txtInvitecode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_shareinvitecode, "field 'txtShareinvitecode' and method 'onViewClicked'");
    target.txtShareinvitecode = Utils.castView(view, R.id.txt_shareinvitecode, "field 'txtShareinvitecode'", TextView.class);
    txtShareinvitecodeView = view;
    // Both targets share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_inviterecord, "field 'txtInviterecord' and method 'onViewClicked'");
    target.txtInviterecord = Utils.castView(view, R.id.txt_inviterecord, "field 'txtInviterecord'", TextView.class);
    txtInviterecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineInviteCodeForShareActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInvitecode = null;
    target.txtShareinvitecode = null;
    target.txtInviterecord = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    txtShareinvitecodeView.setOnClickListener(null);
    txtShareinvitecodeView = null;
    txtInviterecordView.setOnClickListener(null);
    txtInviterecordView = null;

    super.unbind();
  }
}
