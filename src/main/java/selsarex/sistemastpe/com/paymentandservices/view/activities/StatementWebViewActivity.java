/*
 * Loads the URL passed in the "extraURL" extra into a full-screen WebView with JavaScript and zoom
 * controls enabled.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.TotalPlay.totalplay.R;

public class StatementWebViewActivity extends BaseSelsaRexActivity {

    public static Intent createIntent(Context packageContext, String url){
        return new Intent(packageContext, StatementWebViewActivity.class)
                .putExtra("extraURL", url);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_statement_web_view);

        String url = getIntent().getStringExtra("extraURL");

        WebView webView = findViewById(R.id.act_statement_web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Together with setUseWideViewPort, this lays the page out at its wide viewport width and
        // zooms out so the full width fits the screen at first.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(true);
        // Setting a WebViewClient keeps pages the user navigates to inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);

    }



}
