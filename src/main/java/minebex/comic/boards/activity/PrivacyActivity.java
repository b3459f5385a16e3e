/*
 * Shows either the privacy policy or the user agreement in a WebView, picked by an int "type"
 * extra. It asks the server for the page address with a fixed key and this build's channel id. A
 * 200 reply loads the remote page, and any other reply or a failure loads a bundled asset page.
 * After every page finishes loading, it calls two JavaScript functions on the page to insert the
 * company name and the app name.
 */
package minebex.comic.boards.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import minebex.comic.boards.base.BaseActivity;
import minebex.comic.boards.entity.ChannelIdConfig;
import minebex.comic.boards.entity.PolicyInfoModel;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

import yidan.manhua.comg.R;

public class PrivacyActivity extends BaseActivity {


    /**
     * The webView id and layout come from minebex.comic.boards.R, while topBar and the imported R
     * refer to yidan.manhua.comg.R.
     */
    @BindView(minebex.comic.boards.R.id.webView)
    WebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * Values for the "type" extra. Any value other than ShowPolicy shows the user agreement.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;

    @Override
    protected int getContentViewId() {
        return minebex.comic.boards.R.layout.activity_privacy;
    }

    /**
     * Starts this screen from any Context with viewType stored under the "type" extra.
     */
    public static void showRule(Context context, int viewType) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", viewType);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        // With no "type" extra, the privacy policy is shown.
        int type = getIntent().getIntExtra("type", ShowPolicy);

        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run
        // page functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // onPageFinished fires for both the remote page and the asset fallback, so both get the
        // name substitution. The names are placed inside single quotes in the script text.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.evaluateJavascript("setCompany('" + getString(minebex.comic.boards.R.string.companyname) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                //此处为 js 返回的结果
                            }
                        });
                webView.evaluateJavascript("textModify('" + getString(minebex.comic.boards.R.string.app_name) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                //此处为 js 返回的结果
                            }
                        });
            }
        });

        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicyInfo();

        } else {
            topBar.setTitle("用户协议");
            getUserRule();
        }

        // The top bar's back button closes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

    }


    /**
     * Requests the agreement page with the policy key plus a ".UserRule" suffix and this build's
     * channel id. The loading indicator is hidden on every outcome: in onNext and onError, and
     * again in onComplete after a success.
     */
    private void getUserRule() {
        showLoading("加载中...");

        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "yidan.manhua.comg.UserRule")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(@NonNull PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        hideLoading();
                        if (policyInfoModel.getCode() == 200) {
                            // On code 200, the relative pageUrl is added after the fixed base
                            // address. Any other code loads the bundled agreement page.
                            webView.loadUrl("http://policy.example/m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        // Network or parse errors also fall back to the bundled agreement page.
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    /**
     * Same flow as getUserRule, but with the plain policy key and the bundled privacy policy page
     * as the fallback.
     */
    private void getPolicyInfo() {
        showLoading("加载中...");

        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "yidan.manhua.comg")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(@NonNull PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        hideLoading();
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl("http://policy.example/m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }
}
