/*
 * Lets the user move part of the current amount out. initData shows the amount passed in the
 * intent and limits the input field. onClick checks the typed value against that amount and sends
 * it under RequestCons.trainingDepositTransfer, and onUpdateView closes the screen when that reply
 * has code 200.
 */
package cn.nornetor.activity.mine.imacting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.DecimalDigitsInputFilter;
import cn.nornetor.utils.YyUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 转出补偿金
 */
public class TransferOutActivity extends BaseActivity {

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.edt_money)
    EditText edt_money;

    private String money;
    private String amount;  //当前保证金


    private Intent intent;


    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText(getString(R.string.transferOut));
        // The extra is shown here and parsed again in onClick as the upper bound, so it must hold
        // a number Double.valueOf accepts.
        amount = getIntent().getExtras().getString("amount");

        tv_amount.setText(amount);

        edt_money.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
        edt_money.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)}); // 最大位数
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_transferout;
    }

    @OnClick({R.id.tv_sureTransferOut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sureTransferOut:  //确定转出
                money = edt_money.getText().toString();

                // A lone dot is no amount: it is asked for like an empty field.
                if (!money.equals("") && !money.equals(".")) {
                    // Equal values pass: amount "100.00" and input "100" both give 100.0, so the
                    // whole amount can be sent.
                    if (Double.valueOf(money) > Double.valueOf(amount)) {
                        showToast("转出金额不得大于当前保证金");
                    } else {

                        Map<String, Object> map = new HashMap<>();
                        map.put("amount", Double.valueOf(money));

                        // The reply returns through onUpdateView under the same RequestCons tag.
                        presenter.trainingDepositTransfer(YyUtils.changeParametersToBody(map), RequestCons.trainingDepositTransfer);
                    }
                } else {
                    showToast("请输入转出金额");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdateView(int what, Object obj) {
        super.onUpdateView(what, obj);
        switch (what) {
            case RequestCons.trainingDepositTransfer: //转出补偿金
                BaseResponse response = (BaseResponse) obj;
                // Only code 200 closes the screen with a toast; any other reply leaves the screen
                // open with the input as typed.
                if (response.code == 200) {
                    finish();
                    showToast("转出成功");
                }
                break;
        }
    }
}
