/*
 * Sends the app's first launch to LoginActivity and later launches to MainActivity, using the
 * FirstStartTag preference as the marker.
 */
package cn.nornetor.activity;

import android.os.Bundle;
import android.view.View;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.utils.YySavePreference;

//第一次安装的界面
public class FirstActivity extends BaseActivity {
    @Override
    public void initData(Bundle savedInstanceState) {

        imgLeft.setVisibility(View.GONE);
        // The flag is written before leaving, so only the first run sees login; finish on both
        // paths keeps this screen off the back stack.
        if (YySavePreference.getBoolean("FirstStartTag")){
            startActivity(MainActivity.class,null);
            finish();
        }else{
            YySavePreference.putBoolean("FirstStartTag",true);
            startActivity(LoginActivity.class,null);
            finish();
        }
    }


    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_firstactivity;
    }


}
