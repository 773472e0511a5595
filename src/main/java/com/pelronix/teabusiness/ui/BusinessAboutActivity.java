/*
 * Shows an About page: initView sets the title and loads a fixed URL in a WebView with JavaScript
 * and DOM storage turned on, and every link is followed inside the same WebView. No data is
 * requested and no presenter is used, so requestData is empty and initPresenter returns null.
 */
package com.pelronix.teabusiness.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelronix.teabusiness.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

@BindLayoutRes(R.layout.activity_about)
public class BusinessAboutActivity extends BaseActivity{


    public static final String url = "http://about.example/app.php?m=app&c=index&a=rules&id=2";//关于我们
    public static final String WEB_URL = "url";


    @Override
    public void requestData() {

    }

    /**
     * Starts this screen from the given Context; the Intent carries no extras.
     */
    public static void show(Context mContext) {
        mContext.startActivity(new Intent(mContext, BusinessAboutActivity.class));
    }

    @Override
    public void initView() {
        setTitleBar("关于我们");
        setWebViewLoadUrl(url);
    }

    /**
     * The parameter shadows the url constant, so the page loaded is whatever the caller passes.
     */
    void setWebViewLoadUrl(String url) {
        WebView wbPlatformBulletinDetails = findViewById(R.id.wb_platform_bulletin_details);

// 启用支持javascript
        WebSettings settings = wbPlatformBulletinDetails.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // Lets page scripts open windows through window.open without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        wbPlatformBulletinDetails.setWebChromeClient(new WebChromeClient());
        wbPlatformBulletinDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {// 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                view.loadUrl(url);
                return true;
            }
        });
        wbPlatformBulletinDetails.loadUrl(url);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
