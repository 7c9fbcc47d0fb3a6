/*
 * Opens the page given by the "url" extra in an embedded web view with scripts and wide-viewport
 * layout on. The toolbar title follows each loaded page's title, back presses walk the page
 * history, and the web view is destroyed along with the activity.
 */
package cn.nornetor.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity;

/**
 * 网页：加载 "url" 这一页，页内链接留在本页打开
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");

        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales pages laid out for wider screens to fit
        // the view.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置了 WebViewClient，页内链接就在本 WebView 里打开，不跳到浏览器
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //网页标题
                if (!TextUtils.isEmpty(view.getTitle())) {
                    // An empty title keeps whatever toolbar title was set before.
                    setToolBarTitle(view.getTitle());
                }
            }
        });

        // A missing or empty url leaves the page blank while the other settings still apply.
        if (!TextUtils.isEmpty(url)) {
            web.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // 先在网页里后退，退到第一页再关闭
        if (web != null && web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (web != null) {
            // After destroy the web view must not be used; it runs before super.onDestroy so the
            // view goes before the activity's own teardown.
            web.destroy();
        }
        super.onDestroy();
    }
}
