/*
 * Takes a withdrawal amount, real name and account, shows the balance from the intent, shows the
 * fee quote from presenter.handlingFee and submits through presenter.withdraw. All replies arrive
 * in onUpdateView. Codes RequestCons.handlingFee and 835 both update the fee fields and labels. A
 * reply to 835 for the amount still typed calls onClick again with feeQuoted set, so one press of
 * the button passes through onClick twice: first to ask for a quote, then to send. The name and
 * account are saved in YySavePreference when a withdrawal is sent and restored in initData.
 */
package cn.nornetor.activity.mine.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.entity.mine.HandlingFeeBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 立即提取页面
 */
public class WithdrawalActivity extends BaseActivity {
    /**
     * Withdrawal screen. The fee quote is fetched again on each edit of the amount. Submitting
     * has the fee quoted for the amount typed, then sends the amount, that fee quote, the name and
     * the account.
     */
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    /**
     * Shows the fee rate as a whole percentage.
     */
    @BindView(R.id.tv_feePersen)
    TextView tv_feePersen;
    @BindView(R.id.edt_money)
    EditText edt_money;
    @BindView(R.id.tv_serviceCharge)
    TextView tv_serviceCharge;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_alipay)
    EditText edt_alipay;
    /**
     * money holds the trimmed text of edt_money after each edit; balance is the string from the
     * intent extra.
     */
    private String money, balance;
    /**
     * The last fee quote from request 833 or 835. The withdrawal is sent with the quote of 835 (the
     * submit's own), as it comes back for the amount still typed.
     */
    private double commission, commissionPercentage;
    /**
     * The amount the submit's fee quote (835) was asked for, and whether that quote is being
     * handled now, having come back for it.
     */
    private String feeMoney;
    private boolean feeQuoted;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.withdrawal));
        // The "balance" extra must be a numeric string, since onClick parses it with
        // Double.valueOf.
        balance = getIntent().getExtras().getString("balance");
        tv_balance.setText(balance);
        // Digits only, with no point or sign, so a non-empty money string always parses as a
        // non-negative whole number.
        edt_money.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        //获取手续费
        presenter.handlingFee(money, RequestCons.handlingFee);
        //记住用户输入的信息
        String name = YySavePreference.getString("yy_edt_name");
        // Restores the name and account saved by the last withdrawal that was sent.
        String alipay = YySavePreference.getString("yy_edt_alipay");
        edt_name.setText(name);
        edt_alipay.setText(alipay);
        //获取手续费
        edt_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the trimmed text and asks for a new quote under
                // RequestCons.handlingFee, which only updates the labels.
                money = s.toString().trim();
                //获取手续费
                presenter.handlingFee(money, RequestCons.handlingFee);
            }
        });
    }

    @OnClick({R.id.btn_sureWithdrawal})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sureWithdrawal:
                // The amount, account and name must all be non-empty.
                if (!TextUtils.isEmpty(money) && !edt_alipay.getText().toString().equals("") && !edt_name.getText().toString().equals("")) {
                    double moneys = Double.valueOf(money);
                    // Amount must be at least 50: "49" shows a toast, "50" passes.
                    if (!(moneys > 50 || moneys == 50)) {
                        showToast("请输入不小于50的金额");
                    } else {
                        // Amount must not exceed the balance: with balance "100", "100" passes and
                        // "101" shows a toast.
                        if (!(moneys < Double.valueOf(balance) || moneys == Double.valueOf(balance))) {
                            showToast("输入金额超过零钱余额");
                        } else if (!feeQuoted) {
                            // 先按当前金额获取手续费，返回后再提交
                            feeMoney = money;
                            // Records the amount being quoted and asks under code 835;
                            // onUpdateView submits only if that reply comes back while money still
                            // equals feeMoney.
                            presenter.handlingFee(money, 835);
                        } else {
                            // Reached only during the onClick call made from onUpdateView for an
                            // 835 reply, with commission and commissionPercentage taken from that
                            // reply.
                            Map<String, Object> parmaters = new HashMap<>();
                            parmaters.put("amount", money);
                            parmaters.put("balance", balance);
                            // The fee values go in as doubles, while amount and balance go in as
                            // the strings that were typed or received.
                            parmaters.put("commission", commission);
                            parmaters.put("commissionPercentage", commissionPercentage);
                            parmaters.put("alipayAccount", edt_alipay.getText().toString());
                            parmaters.put("realName", edt_name.getText().toString());
                            String alipay = edt_alipay.getText().toString();
                            String name = edt_name.getText().toString();
                            //记住用户输入的信息
                            YySavePreference.putString("yy_edt_alipay", alipay);
                            YySavePreference.putString("yy_edt_name", name);
                            // The map is turned into a request body; the reply is handled under
                            // RequestCons.withdraw.
                            presenter.withdraw(YyUtils.changeParametersToBody(parmaters), RequestCons.withdraw);
                        }
                    }
                } else {
                    showToast("请输入相关资料");

                }
                break;
        }

    }

    @Override
    public void onUpdateView(int requestCode, Object model) {
        super.onUpdateView(requestCode, model);
        // Both quote codes update the stored fee and the labels; only 835 can lead to a submit.
        if (requestCode == RequestCons.handlingFee || requestCode == 835) {
            BaseResponse response = (BaseResponse) model;
            // response.data is cast before the code check, so it is expected to be a
            // HandlingFeeBean or null.
            HandlingFeeBean handlingFeeBean = (HandlingFeeBean) response.data;
            if (response.code == 200) {
                commission = handlingFeeBean.getHandlingFee();
                commissionPercentage = handlingFeeBean.getFeePersen();
                // "0%" multiplies by 100 and shows a whole percent, so a rate of 0.05 reads "5%".
                DecimalFormat df = new DecimalFormat("0%");
                tv_feePersen.setText("提取收取" + df.format(handlingFeeBean.getFeePersen()) + "手续费");
                tv_serviceCharge.setText("手续费合计：" + handlingFeeBean.getHandlingFee() + "元");
                // The submit's quote is for the amount still typed: submit with it.
                if (requestCode == 835 && money.equals(feeMoney)) {
                    // The flag stays true only during this synchronous call, so the next button
                    // press starts by asking for a fresh quote.
                    feeQuoted = true;
                    // Passing the button itself makes onClick take the submit branch, rerunning
                    // every check on the current fields.
                    onClick(findViewById(R.id.btn_sureWithdrawal));
                    feeQuoted = false;
                }
            }
        } else if (requestCode == RequestCons.withdraw) {
            BaseResponse response = (BaseResponse) model;
            // On code 200 the activity shows the toast and closes; other codes are left to the
            // base class.
            if (response.code == 200) {
                showToast("申请成功，请后续留意您的账号收款情况");
                finish();
            }

        }
    }
}
