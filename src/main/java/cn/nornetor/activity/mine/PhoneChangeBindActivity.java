/*
 * Lets the user bind a new phone number. It shows the stored number and formats the new number
 * into space-separated groups as it is typed. It then asks for an SMS code and the rebinding
 * through the inherited presenter. Each request carries a RequestCons constant, and onUpdateView
 * switches on the same constants to act on each reply: a code reply starts a 60-second countdown
 * on the send button, and a rebinding reply saves the new number and closes the screen. Spaces are
 * stripped from the number before it is checked, sent or saved.
 */
package cn.nornetor.activity.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

public class PhoneChangeBindActivity extends BaseActivity {


    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.edt_inputnewphone)
    EditText edtInputnewphone;
    @BindView(R.id.edt_inputvercode)
    EditText edtInputvercode;
    @BindView(R.id.txt_sendvercode)
    TextView txtSendvercode;
    @BindView(R.id.txt_save)
    YyCustomBorderAndRadiusView txtSave;
    @BindView(R.id.txt_model)
    TextView txtModel;


    /**
     * Null until the first code reply; it is replaced on each later reply and cancelled in
     * onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_phonechangbind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        edtInputnewphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text needs no formatting; returning here also keeps charAt(start) below
                // from running on an empty builder.
                if (s == null || s.length() == 0) return;

                //其他字符串格式化为手机号格式
                StringBuilder strPhone = new StringBuilder();
                // Rebuilds the text, keeping every non-space and whatever sits at positions 3 and
                // 8, and inserts a space whenever the builder reaches length 4 or 9 without one.
                // Example: typing the fourth digit of "1381" appends '1' to "138", the length
                // becomes 4, and a space goes in before it, giving "138 1".
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        strPhone.append(s.charAt(i));
                        if (strPhone.length() == 4 || strPhone.length() == 9) {
                            if (strPhone.charAt(strPhone.length() - 1) != ' ')
                                strPhone.insert(strPhone.length() - 1, ' ');
                        }
                    }
                }
                // Already formatted text is left alone; this also ends the second call caused by
                // the setText below, since "138 1" rebuilds to itself.
                if (strPhone.toString().equals(s.toString())) return;
                // Places the cursor after the edited character and steps over an inserted space.
                // Example: typing the fourth digit gives start 3 and before 0, charAt(3) is the
                // new space, so index becomes 5, the end of "138 1".
                int index = start + 1;
                if (strPhone.charAt(start) == ' ') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (before == 1) {
                        index--;
                    }
                }
                // setText calls this watcher again with the formatted text, and that call returns
                // at the equality check above.
                edtInputnewphone.setText(strPhone.toString());
                edtInputnewphone.setSelection(index);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        String phone = YySavePreference.getString("phone", "");
        txtPhone.setText(phone);
        edtInputvercode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the hint line once exactly six characters are entered, the same code
                // length the save button requires.
                String title = s.toString().trim();
                if (title.length() == 6) {
                    txtModel.setVisibility(View.GONE);
                } else {
                    txtModel.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @OnClick({R.id.txt_sendvercode, R.id.txt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_sendvercode:
                // The formatting spaces are removed before the emptiness check, so a field holding
                // only spaces counts as empty.
                if (TextUtils.isEmpty(edtInputnewphone.getText().toString().trim().replace(" ", ""))) {
                    showToast("请输入手机号码");
                } else {
                    //验证手机号码是否正确
                    Boolean validPhone = YyUtils.isPhoneNumberValid("+86" + edtInputnewphone.getText().toString().trim().replace(" ", ""), "86", mContext);
                    if (validPhone) {
                        presenter.getSmsCaptcha("86",
                                edtInputnewphone.getText().toString().trim().replace(" ", ""), RequestCons.GetSmsCaptcha);
                    } else {
                        showToast("手机号码不正确");
                    }
                }
                break;
            case R.id.txt_save: {
                // Save checks the number on its own, apart from the send button, and then requires
                // a six-character code before the rebinding request.
                Boolean validPhone = YyUtils.isPhoneNumberValid("+86" + edtInputnewphone.getText().toString().trim().replace(" ", ""), "86", mContext);
                if (validPhone) {
                    if (edtInputvercode.getText().toString().trim().length() == 6) {
                        presenter.changeBindPhone(edtInputvercode.getText().toString().trim(),
                                edtInputnewphone.getText().toString().trim().replace(" ", ""), RequestCons.ChangeBindPhone);
                    } else {
                        showToast("验证码不正确");
                    }
                } else {
                    showToast("手机号码不正确");
                }

                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from running after the screen is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onUpdateView(int method, Object response) {
        super.onUpdateView(method, response);
        switch (method) {
            case RequestCons.GetSmsCaptcha:
                showToast("发送成功");
                // A countdown from an earlier reply is stopped first, so only one runs.
                if (myCountDownTimer != null) {
                    myCountDownTimer.cancel();
                }
                // Counts down 60 seconds, ticking once a second.
                myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);//倒计时1分钟
                myCountDownTimer.start();
                break;
            case RequestCons.ChangeBindPhone:
                // 保存新绑定的号码（与登录时一样，不带空格）
                YySavePreference.putString("phone", edtInputnewphone.getText().toString().trim().replace(" ", ""));
                showToast("更改成功");
                finish();
                break;
        }

    }

    /**
     * Drives the send-button label during the wait between code requests.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 用于显示剩余时间
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // The view field is nulled when the bindings are cleared, so ticks arriving after that
            // are skipped.
            if (txtSendvercode != null) {
                txtSendvercode.setClickable(false);
                // Seconds are whole numbers from integer division; for example, 59400 ms left
                // shows 59s. Clicking is turned off again on every tick.
                txtSendvercode.setText(getString(R.string.oncemoreget) + "(" + millisUntilFinished / 1000 + "s)");
            }
        }

        @Override
        public void onFinish() {
            if (txtSendvercode != null) {
                // Restores the plain label and re-enables the button so another code can be
                // requested.
                txtSendvercode.setText(getString(R.string.oncemoreget));
                txtSendvercode.setClickable(true);
            }
        }
    }

}
