/*
 * Lets the user ask for customer-service intervention on an order by typing a reason and
 * submitting it with the order id from the "oid" extra. initData sets the title, attaches a
 * watcher that updates the counter and the button's opacity, and then reads the order id.
 * onViewClicked sends the applyService request only for non-blank trimmed text, and onUpdateView
 * closes the screen when that request's response arrives.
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
import cn.nornetor.mvpandrequest.RequestCons;

//客服介入
public class CustomerserviceinterventionActivity extends BaseActivity {

    @BindView(R.id.edt_customerserviceinterventionreason)
    EditText edtCustomerserviceinterventionreason;
    @BindView(R.id.txt_remainnum)
    TextView txtRemainnum;
    @BindView(R.id.txt_commit)
    YyCustomBorderAndRadiusView txtCommit;
    /**
     * Read at the end of initData and used only when the commit button is clicked.
     */
    private String oid;

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.applycustomerserviceintervention));
        edtCustomerserviceinterventionreason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With trimmed text "help" the counter shows 4/200 and the button is fully opaque;
                // blank input shows 0/200 at half opacity.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    txtCommit.setAlpha(1F);
                    txtRemainnum.setText(s.toString().trim().length() + "/200");
                } else {
                    txtCommit.setAlpha(0.5F);
                    txtRemainnum.setText("0/200");
                }
            }
        });
        // Requires extras on the launching intent; oid is null when the key is absent.
        oid = getIntent().getExtras().getString("oid");
    }

    @OnClick(R.id.txt_commit)
    public void onViewClicked() {
        // The alpha change does not block clicks, so emptiness is checked again here.
        if (!TextUtils.isEmpty(edtCustomerserviceinterventionreason.getText().toString().trim())) {
            presenter.applyService(oid,edtCustomerserviceinterventionreason.getText().toString().trim(), RequestCons.ApplyService);
        }
        else {
            showToast("请填写客服介入在提交");
        }
    }

    @Override
    public void onUpdateView(int requestKey, Object objectT) {
        super.onUpdateView(requestKey, objectT);
        switch (requestKey) {
            // No response code is checked here: any response routed with this key shows the
            // success toast and finishes the activity.
            case RequestCons.ApplyService:
                showToast("提交客服介入成功");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_customerserviceintervention;
    }
}
