/*
 * Shows a promotional image fetched from Navigation.huodongImgUrl with a close button. Tapping the
 * image opens WebActivity on Navigation.huodongUrl, and tapping close finishes the screen.
 */
package cn.nornetor.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.nornetor.R;
import cn.nornetor.activity.home.WebActivity;
import cn.nornetor.utils.Navigation;

import com.bumptech.glide.Glide;

public class HuoDongActivity extends Activity {
    ImageView nav_img,nav_close;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong);
        nav_img = findViewById(R.id.nav_img);
        nav_close = findViewById(R.id.nav_close);
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(Navigation.huodongImgUrl).into(nav_img);
        nav_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL travels under the "url" extra key, which WebActivity is expected to
                // read.
                Intent it = new Intent(getApplication(), WebActivity.class);
                it.putExtra("url", Navigation.huodongUrl);
                startActivity(it);
            }
        });
        nav_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
