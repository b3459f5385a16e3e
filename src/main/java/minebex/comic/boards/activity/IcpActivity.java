/*
 * Shows the ICP filing lookup site in a ProgressWebView below a top bar whose back button closes
 * the screen. ButterKnife binds both views in BaseActivity.onCreate before init runs.
 */
package minebex.comic.boards.activity;

import android.webkit.WebViewClient;

import minebex.comic.boards.base.BaseActivity;
import minebex.comic.boards.view.ProgressWebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yidan.manhua.comg.R;

/**
 * Shows the ICP filing lookup page.
 */
public class IcpActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(minebex.comic.boards.R.id.webView)
    ProgressWebView webView;

    @Override
    protected int getContentViewId() {
        return minebex.comic.boards.R.layout.activity_icp;
    }

    @Override
    protected void init() {
        topBar.setTitle("ICP备案查询");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Set before loadUrl, so scripts run from the very first page load.
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps links inside this screen instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://beian.miit.gov.cn/");
    }
}
