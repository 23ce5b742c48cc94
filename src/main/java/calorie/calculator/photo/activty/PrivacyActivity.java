/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * that start sets. For the policy, it asks the server for a page path and falls back to a bundled
 * asset when the response code is not 200 or the request fails. After every page load, a
 * WebViewClient calls JavaScript functions on the page to insert the company name and app name,
 * plus a notice on the vivo channel.
 */
package calorie.calculator.photo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import calorie.calculator.photo.base.BaseActivity;
import calorie.calculator.photo.entity.ChannelIdConfig;
import calorie.calculator.photo.entity.PolicyInfoModel;
import calorie.calculator.photo.util.HttpInitializer;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.ueoxni.fibiam.oijaa.R;

import io.reactivex.rxjava3.observers.DefaultObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class PrivacyActivity extends BaseActivity {
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    WebView webView;

    /**
     * Shows a loading dialog that onComplete or onError closes, whichever ends the stream.
     */
    private void loadPolicy() {
        showLoadingDialog("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.ueoxni.fibiam.oijaa");
        // The channel ID is sent so the server can return a policy page for this distribution
        // channel.
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.to(this)).subscribe(new DefaultObserver<PolicyInfoModel>() {
            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == 200) {
                    // Builds the address as server base + "m/" + the returned page path. For
                    // example, a path of "p.html" loads <server>m/p.html.
                    PrivacyActivity.this.webView.loadUrl(HttpInitializer.server() + "m/" + policyInfoModel.getObj().getPageUrl());
                    return;
                }
                // Any code other than 200 shows the bundled policy instead.
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                PrivacyActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable th) {
                System.out.println("onError: " + th.getMessage());
                PrivacyActivity.this.dismissLoadingDialog();
                // A network or parse failure also falls back to the bundled policy, so the screen
                // is never left blank.
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Type 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                PrivacyActivity.this.webView.evaluateJavascript("setCompany('" + PrivacyActivity.this.getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                PrivacyActivity.this.webView.evaluateJavascript("textModify('" + PrivacyActivity.this.getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                // The extra notice is sent only when this build's channel string is exactly
                // "vivo".
                if ("vivo".equals(PrivacyActivity.this.getString(R.string.channel))) {
                    PrivacyActivity.this.webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        });
        if (type == 0) {
            this.topBar.setTitle("隐私政策");
            loadPolicy();
        } else {
            this.topBar.setTitle("用户协议");
            // The user agreement always comes from the bundled asset, with no network request.
            this.webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        this.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }
}
