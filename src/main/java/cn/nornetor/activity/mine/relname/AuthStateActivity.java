/*
 * Shows the result of a real-name check from the extras passed in by the screen that opened it. An
 * integer state picks the headline, hint, status image and whether the retry area is visible,
 * while the name and ID number are shown exactly as passed. Both integers are read once in
 * initData and kept in fields, so the single button's click handler can later choose between going
 * to the main screen and reopening the entry form.
 */
package cn.nornetor.activity.mine.relname;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity;

public class AuthStateActivity extends BaseActivity {

    @BindView(R.id.txt_authstate)
    TextView txtAuthstate;
    @BindView(R.id.txt_authhint)
    TextView txtAuthhint;
    @BindView(R.id.img_authstateimg)
    ImageView imgAuthstateimg;
    @BindView(R.id.txt_authname)
    TextView txtAuthname;
    @BindView(R.id.txt_authnum)
    TextView txtAuthnum;
    @BindView(R.id.txt_auth)
    YyCustomBorderAndRadiusView txtAuth;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    private int TAG;
    private int TAG1;

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.realnameauth));
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt gives 0 for an absent key, so a missing state matches neither branch below
        // and the layout's own texts, image and visibility stay unchanged.
        TAG = bundle.getInt("TAG");// 1为已认证2为未认证
        TAG1 = bundle.getInt("TAG1");// 1为从实名认证页跳转过来
        String name = bundle.getString("name");
        String idcard = bundle.getString("idcard");
        if (TAG == 1) {// 已经认证成功
            txtAuthstate.setText("你已通过实名认证");
            txtAuthhint.setText("你可以去购买、发布商品啦~");
            imgAuthstateimg.setImageResource(R.mipmap.authsuccess);
            llAuth.setVisibility(View.GONE);
        } else if (TAG == 2) {// 实名认证失败
            llAuth.setVisibility(View.VISIBLE);
            txtAuthstate.setText("你未通过实名认证");
            txtAuthhint.setText("请重新认证身份");
            imgAuthstateimg.setImageResource(R.mipmap.authfail);
        }
        txtAuthname.setText(name);
        txtAuthnum.setText(idcard);
    }


    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_authstate;
    }


    @OnClick(R.id.txt_auth)
    public void onViewClicked() {
        // Only a success reached from the form goes on to MainActivity. For example, TAG1 1 with
        // TAG 2, or TAG 1 with TAG1 0, takes the else branch and reopens the form.
        if (TAG1 == 1 && TAG == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("TAG", 1);
            startActivity(MainActivity.class, bundle);
            finish();
        } else {
            startActivity(RealNameAuthActivity.class, null);
            finish();
        }
    }
}
