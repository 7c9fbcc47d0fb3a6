/*
 * Shows either the user agreement or the privacy policy in one text view, chosen once in initData
 * from the "TAG" extra.
 */
package cn.nornetor.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity;

/**
 * 用户协议 / 隐私政策
 * "TAG" 1 用户协议，2 隐私政策
 */
public class UserAgreement extends BaseActivity {

    @BindView(R.id.txt_agreementcontent)
    TextView txtAgreementcontent;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_useragreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default of 1 means a missing extra shows the agreement, and any value other than 2,
        // for example 3, does the same.
        int tag = getIntent().getIntExtra("TAG", 1);
        if (tag == 2) {
            setToolBarTitle(getString(R.string.privacypolicy_title));
            txtAgreementcontent.setText(R.string.privacypolicy_content);
        } else {
            setToolBarTitle(getString(R.string.useragreement_title));
            txtAgreementcontent.setText(R.string.useragreement_content);
        }
    }
}
