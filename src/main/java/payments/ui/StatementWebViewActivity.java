/*
 * Shows a statement page from a URL inside a WebView. launch only builds the intent with the URL
 * as an extra, leaving the caller to start it; onCreate reads the URL back and loads it.
 */
package payments.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.provider.ActivityTracker;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

public class StatementWebViewActivity extends BaseActivity {

    public static Intent launch(Context context, String url) {
        Intent intent = new Intent(context, StatementWebViewActivity.class);
        intent.putExtra(StringDecoder.decryptSafe("139770"), url);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_statement_web_view);
        String url = getIntent().getStringExtra(StringDecoder.decryptSafe("139771"));


        WebView webView = findViewById(R.id.act_statement_web_view);

        final WebSettings webSettings = webView.getSettings();

        // JavaScript is on, and zoom together with wide-viewport overview mode lets a page laid
        // out for a wider screen open fitted to the width and then be pinch-zoomed.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(true);

        // A plain WebViewClient keeps links the page opens loading in this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(url);
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }


}
