/*
 * Shows a success or failure icon and message based on the integer "TAG" extra. The "see order"
 * button opens the buyer's order list and closes this screen.
 */
package cn.nornetor.activity.common;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.mine.minebuy.MinebuyForOrderActivity;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity;

public class PayResultActivity extends BaseActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        //1.支付成功2.支付失败
        int TAG = getIntent().getExtras().getInt("TAG");
        // 2 and 3 both show the failure state. Any other value leaves the image and text as the
        // layout defines them.
        if (TAG==1){
            imgPayresult.setImageResource(R.mipmap.paysuccess);
            txtPayresult.setText("订单支付成功");
        }else if (TAG==2){
            imgPayresult.setImageResource(R.mipmap.payfail);
            txtPayresult.setText("订单支付失败");
        }else if (TAG==3){
            imgPayresult.setImageResource(R.mipmap.payfail);
            txtPayresult.setText("订单支付失败");
        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_payresult;
    }

    @BindView(R.id.img_payresult)
    ImageView imgPayresult;
    @BindView(R.id.txt_payresult)
    TextView txtPayresult;
    @BindView(R.id.txt_seeorder)
    YyCustomBorderAndRadiusView txtSeeorder;

    @OnClick(R.id.txt_seeorder)
    public void onClick() {
        startActivity(MinebuyForOrderActivity.class, null);
        // Finishing here keeps Back on the order list from returning to this result screen.
        finish();
    }
}
