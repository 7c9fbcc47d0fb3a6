/*
 * Shows the page whose address arrives in the url intent extra in a WebView, with the left header
 * image as a close button.
 */
package cn.nornetor.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity;

//网页加载
public class IntentWebViewActivity extends BaseActivity {


    @BindView(R.id.webview)
    WebView webView;



    @Override
    public void initData(Bundle savedInstanceState) {
        imgLeft.setImageResource(R.mipmap.blackreturn);

        // The activity must be started with extras holding url; if getExtras returns null, the
        // next line throws.
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");

        WebSettings webSettings = webView.getSettings();
        // Wide viewport with overview mode zooms the page out to fit the screen width, and the
        // single-column layout reflows text into that width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webView.loadUrl(url);

        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_webview;
    }



}
