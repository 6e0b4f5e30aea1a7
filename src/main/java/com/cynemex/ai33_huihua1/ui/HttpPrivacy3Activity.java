/*
 * Displays one legal or information page in a WebView, picked by an integer "type" extra that
 * startIntent puts on the Intent and init reads back. init wires a progress bar to the page-load
 * callbacks and exposes the app name, company and contact values to page scripts through
 * AppInfoBridge. It then loads either a bundled asset or a remote page whose query string is
 * filled from app metadata. The bar field is shared between init and the anonymous clients, so it
 * is assigned before any page is loaded. onResume shows a banner ad each time the screen returns
 * to the foreground.
 */
package com.cynemex.ai33_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cynemex.ai33_huihua1.databinding.ActivityPrivacyBinding;
import com.cynemex.ai33_huihua1.view.LollipopFixedWebView;
import com.zhanglaosan.huihua.R;

import metadata.AppMetaUtil;

import utils.AppInfoUtil;

public class HttpPrivacy3Activity extends BaseActivity<ActivityPrivacyBinding> {

    /**
     * Defaults to 1, the user agreement, and keeps that value when the Intent carries no "type"
     * extra.
     */
    private int type = 1;
    private String personalInfoUrl="http://privacy.example/aitool_personal.html?n=%s&gs=%s&qq=%s";
    private String thirdSdkUrl="http://privacy.example/aitool_other_sdk.html?n=%s&gs=%s&qq=%s";
    /**
     * The three %s slots are filled in order by String.format in init for type 123123: app name,
     * then COMPANY_NAME, then KEFU_QQ.
     */
    public static String vipAgreementUrl="http://privacy.example/vip_agreement.html?n=%s&gs=%s&qq=%s";

    /**
     * init recognises 1, 2, 3, 1001 and 123123; any other value sets no title and loads no page.
     */
    public  static void startIntent(Context context, int type){
        Intent intent1 = new Intent(context, HttpPrivacy3Activity.class);
        intent1.putExtra("type", type);
        context.startActivity(intent1);
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }
        // Assigned before the clients below are created, because their callbacks read this field
        // once loading starts.
        bar = findViewById(R.id.webProgress);

//        水平样式的进度条
        bar.setMax(100);
        LollipopFixedWebView webview = findViewById(R.id.webView);
        webview.setBackgroundColor(Color.parseColor("#131822"));
        // The dark colour is applied and then made fully transparent, so the WebView background
        // shows through while the page loads. mutate() keeps the other screens' shared colour opaque.
        webview.getBackground().mutate().setAlpha(0);
        String title = AppMetaUtil.getAppName(this);
        String from = AppMetaUtil.getMetaValue(this, "COMPANY_NAME");
        String qq = AppMetaUtil.getMetaValue(this, "KEFU_QQ");
        // Page scripts reach the bridge as the global DuanZiObject. The three strings are read
        // once here, so a page sees the values as they were when init ran.
        webview.addJavascriptInterface(new AppInfoBridge(this,title,from,qq), "DuanZiObject");


        WebSettings settings = webview.getSettings();
        //让webview支持JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // 设置可以使用localStorage
        settings.setDomStorageEnabled(true);
        // 应用可以有数据库
        settings.setDatabaseEnabled(true);
        // 地理定位授权
        settings.setGeolocationEnabled(true);

        //移除系统默认注入的JS接口
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");


        webview.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                bar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new navigation shows the bar again and onPageFinished hides it, so the bar
                // is visible only while a page is loading.
                bar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the base client, which lets the WebView load the link itself instead
                // of handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                bar.setProgress(newProgress);
            }
        });



        if (type == 1) {
            setCustomTitle("用户协议");
            webview.loadUrl("file:///android_asset/user_agreement.html");
        }
        else if (type == 2) {
            setCustomTitle("隐私政策");

            webview.loadUrl("http://privacy.example/aitool_white_text.html?n="+AppInfoUtil.getAppName() +"&gs="+AppInfoUtil.getMetaString("COMPANY_NAME")+"&qq="+ AppInfoUtil.getMetaString("KEFU_QQ").replace("QQ","").replace("@qq.com",""));
        } else if (type == 123123) {
            setCustomTitle("会员服务协议");

            // Here KEFU_QQ goes into the qq slot unchanged, so a value such as "QQ12345" keeps its
            // prefix.
            webview.loadUrl(String.format(vipAgreementUrl,AppMetaUtil.getAppName(this),AppMetaUtil.getMetaValue(this,"COMPANY_NAME"),AppMetaUtil.getMetaValue(this, "KEFU_QQ")));
        }
        else if (type == 3) {
            setCustomTitle("个人信息收集清单");

            webview.loadUrl("file:///android_asset/peopleinfosdklist.html");
        }else if (type == 1001) {
            setCustomTitle("第三方SDK共享清单");

            webview.loadUrl("file:///android_asset/othersdk.html");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the banner is requested again after
        // returning from another screen.
        adControl.showBannerAd(viewBinding.bannerContainer,this);
    }

    /**
     * Its constructor takes a Context but keeps only the three strings.
     */
    public static class AppInfoBridge {
        public String appName;
        public String kefuQq;
        public String company;

        public AppInfoBridge(Context context, String appName, String company, String kefuQq) {

            this.appName = appName;
            this.kefuQq = kefuQq;
            this.company = company;
        }

        /**
         * The annotation is what lets page scripts call this method through the bridge;
         * unannotated public methods are not exposed.
         */
        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQq;
        }
        @JavascriptInterface
        public String  getCompany() {
            return company;
        }
    }
    public ProgressBar bar;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout must contain the webProgress, webView and bannerContainer views this class
        // looks up.
        return R.layout.activity_privacy;
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

}
