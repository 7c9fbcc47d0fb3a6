/*
 * A customer-service screen with three tappable entries. The first opens the current-help screen.
 * The second shows a bottom dialog that hands the phone number shown in it to the dialer. The
 * third opens an online chat through the Hyphenate helpdesk ChatClient, logging in first with the
 * uid and chatPassword from preferences when no earlier login exists. Clicks reach OnClick through
 * the generated binding class.
 */
package cn.nornetor.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.mine.customerservice.CurrentHelpActivity;
import cn.nornetor.customerservice.ChatActivity;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.utils.DensityUtil;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

/**
 * 客户服务
 */
public class CustomerServiceActivity extends BaseActivity {

	/**
	 * Only sets the title text; tvTitle is a field of BaseActivity.
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
		tvTitle.setText(getString(R.string.customer));
	}

	/**
	 * One handler serves all three views and dispatches on the clicked view's id.
	 */
	@OnClick({R.id.rl_currentHelp, R.id.lin_callPhone, R.id.ll_onlinecontact})
	public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.rl_currentHelp: //当前求助
				startActivity(CurrentHelpActivity.class, null);
				break;
			case R.id.lin_callPhone:
				initCallPhoneDialog(mActivity, R.layout.dialog_callphone);
				break;
			case R.id.ll_onlinecontact:  //在线客服
				// When an earlier chat login exists, the chat screen opens at once; otherwise the
				// login below must succeed first.
				if (ChatClient.getInstance().isLoggedInBefore()) {
					Intent intent = new IntentBuilder(this)
							.setTargetClass(ChatActivity.class)
							.setServiceIMNumber("test")
							.setTitleName("在线客服")
							.setShowUserNick(false)
							.build();
					startActivity(intent);
					YyLogUtil.i("已经登录");
				} else {
					// The stored uid is lower-cased before login, so mixed-case ids reach the chat
					// service in lower case.
					ChatClient.getInstance().login(YySavePreference.getString("uid").toLowerCase(), YySavePreference.getString("chatPassword"), new Callback() {
						@Override
						public void onSuccess() {
							// Login state is checked again before opening chat, so a success
							// callback without a usable session opens nothing.
							if (ChatClient.getInstance().isLoggedInBefore()) {
								Intent intent = new IntentBuilder(CustomerServiceActivity.this)
										.setTargetClass(ChatActivity.class)

										.setTitleName("在线客服")
										.setServiceIMNumber("test").build();
								startActivity(intent);
							}
						}

						@Override
						public void onError(int code, String error) {
							// The toast goes through runOnUiThread so it is shown on the main
							// thread whichever thread delivers the error.
							runOnUiThread(() -> showToast(getString(R.string.loginfail)));
						}

						@Override
						public void onProgress(int progress, String status) {

						}
					});
				}
				break;
		}
	}


	@Override
	public int getLayoutByLayout() {
		return R.layout.activity_customerservice;
	}


	/**
	 * Builds a bottom-sheet-style dialog from an AlertDialog: full width, 212 dp tall, a
	 * transparent window background so the layout's own shape shows, and pinned to the bottom.
	 */
	public void initCallPhoneDialog(Activity mActivity, int layout) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		@SuppressLint("InflateParams") View dialogView = LayoutInflater.from(mActivity).inflate(layout, null);
		final AlertDialog bottomSheetDialog = builder.create();
		// show() comes before setContentView, because the dialog installs its own content when
		// first shown; setting the view earlier would be replaced.
		bottomSheetDialog.show();
		final Window window = bottomSheetDialog.getWindow();
		window.setContentView(dialogView);
		bottomSheetDialog.setCancelable(true);
		bottomSheetDialog.setCanceledOnTouchOutside(true);
		// dip2px turns 212 dp into pixels for the current screen density.
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mActivity, 212));
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(Gravity.BOTTOM);
		final TextView tv_phone = dialogView.findViewById(R.id.tv_phone);
		TextView txt_cancle = dialogView.findViewById(R.id.txt_cancle);
		LinearLayout lin_call = dialogView.findViewById(R.id.lin_call);
		lin_call.setOnClickListener(view -> {
			// ACTION_DIAL opens the dialer with the number filled in but does not place the call,
			// so no call permission is needed.
			Intent intent = new Intent(Intent.ACTION_DIAL);
			Uri data = Uri.parse("tel:" + tv_phone.getText().toString());
			intent.setData(data);
			startActivity(intent);
		});
		// Besides this button, the dialog also closes on back or on a touch outside it.
		txt_cancle.setOnClickListener(view -> bottomSheetDialog.dismiss());
	}

}
