/*
 * Collects a typed reason and submits it as one of three requests: an appeal when the "type" extra
 * is present, a training refund when "tid" is present, or an order refund otherwise. initData
 * reads the extras, sets the wording and attaches a watcher that drives the character counter and
 * the commit button's opacity. onViewClicked checks for non-blank trimmed text and calls the
 * presenter with a request key. That same key comes back through onUpdateView, which closes the
 * screen on success.
 */
package cn.nornetor.activity.mine.minebuy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YyUtils;

import java.util.HashMap;
import java.util.Map;

public class ApplyForRefundActivity extends BaseActivity {

    @BindView(R.id.edt_inputrefundreason)
    EditText edtInputrefundreason;
    @BindView(R.id.txt_remainnum)
    TextView txtRemainnum;
    @BindView(R.id.txt_commit)
    YyCustomBorderAndRadiusView txtCommit;
    /**
     * Filled from intent extras; whether type or tid is non-null decides which request the commit
     * button sends.
     */
    private String oid, type,tid;
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent must carry extras; each field stays null when its key is absent.
        Bundle extras = getIntent().getExtras();
        oid = extras.getString("oid");
        type = extras.getString("type");
        tid = extras.getString("tid");
        // Any non-null type, whatever its value, switches the title, label and hint to appeal
        // wording.
        if (type != null) {
            setToolBarTitle(getString(R.string.appeal));
            tv_reason.setText("申诉原因");
            edtInputrefundreason.setHint("请输入详细的申诉原因");
        } else {
            setToolBarTitle(getString(R.string.applyforrefund));
            tv_reason.setText(getString(R.string.refundreason));
            edtInputrefundreason.setHint(getString(R.string.refundreasonhint));
        }
        edtInputrefundreason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text drives both the opacity (1 with content, 0.5 when blank) and the
                // counter; for input "  ok " the counter reads 2/200.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    txtCommit.setAlpha(1F);
                    txtRemainnum.setText(s.toString().trim().length() + "/200");
                } else {
                    txtCommit.setAlpha(0.5F);
                    txtRemainnum.setText("0/200");
                }
            }
        });
    }

    @OnClick(R.id.txt_commit)
    public void onViewClicked() {
        // Checked again here because lowering the alpha does not disable clicks on the button.
        if (!TextUtils.isEmpty(edtInputrefundreason.getText().toString().trim())) {
            // The order matters: type wins over tid, and tid over the plain oid refund, so extras
            // holding both type and tid send an appeal.
            if (type != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("oid",oid);
                map.put("reason",edtInputrefundreason.getText().toString().trim());
                // Only the appeal sends a body built from a map of oid and reason; the other two
                // requests pass the id and reason as separate arguments.
                presenter.appeal(YyUtils.changeParametersToBody(map), RequestCons.appeal);
            }
            else if (tid !=null){
                presenter.trainingRefund(tid,edtInputrefundreason.getText().toString().trim(), RequestCons.trainingRefund);
            }
            else {
                presenter.applyRefund(oid, edtInputrefundreason.getText().toString().trim(), RequestCons.ApplyRefund);
            }

        } else {
            // The blank-input message uses appeal wording only when type equals "1", not for every
            // non-null type.
            if ("1".equals(type)) {
                showToast("请填写申诉原因在提交");
            } else {
                showToast("请填写退款原因在提交");
            }
        }

    }

    @Override
    public void onUpdateView(int requestKey, Object objectT) {
        super.onUpdateView(requestKey, objectT);
        // Each request key given to the presenter returns here. A response counts as success only
        // when its code is 200, which shows a toast and finishes the activity. Any other code
        // leaves the screen open after the base handling.
        switch (requestKey) {
            case RequestCons.ApplyRefund:
                if (((BaseResponse) objectT).code == 200) {
                    showToast("申请退款成功");
                    finish();
                }
                break;
            case RequestCons.appeal:
                if (((BaseResponse) objectT).code == 200) {
                    showToast("申诉成功");
                    finish();
                }
                break;
            case RequestCons.trainingRefund:
                if (((BaseResponse) objectT).code == 200) {
                    showToast("申请退款成功");
                    finish();
                }
            default:
                break;
        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_applayforrefund;
    }
}
