package mx.com.lanlevo.core4.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import mx.com.lanlevo.widget.HTML5WebView;

/**
 * Shows a web page inside the app, full screen, in an HTML5WebView with its close button. Back
 * goes back through the page's history before leaving.
 */
public class HTML5ViewerActivity extends AppCompatActivity {

    public static final String EXTRA_URI = "extra_uri";

    public HTML5WebView webView;

    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, HTML5ViewerActivity.class);
        intent.putExtra(EXTRA_URI, uri);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new HTML5WebView(this, true);
        setContentView(webView.getLayout());
        Uri uri = getIntent().getParcelableExtra(EXTRA_URI);
        if (uri != null) {
            webView.loadUrl(uri.toString());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
