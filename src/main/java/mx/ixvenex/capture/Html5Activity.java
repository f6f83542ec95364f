/*
 * Shows one web page in an AppWebView placed inside the layout's content container. The address
 * comes from uriInterface when that is set, otherwise from the intent data that the static
 * startActivity helper stores. A boolean extra is handed to the web view's constructor. Both the
 * back key and the close button finish the activity.
 */
package mx.ixvenex.capture;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.fenvomex.core.support.lifecycle.ActivityWatcher;
import mx.fenvomex.core.util.Logger;
import mx.fenvomex.core.web.AppWebView;

public class Html5Activity extends AppCompatActivity {

    public static void startActivity(Context context, Uri uri) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public String uriInterface;
    public AppWebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(Html5Activity.this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_html5);

        // With no address from either source, no web view is created, but the close button is
        // still wired below.
        String uri = uriInterface != null ? uriInterface : getIntent().getDataString();
        boolean closeApp = getIntent().getBooleanExtra(StringVault.decryptSafe("94157"), false);
        if (uri != null) {
            String msg = StringVault.decryptSafe("94158") + uri;
            Logger.i(StringVault.decryptSafe("94159"), msg);
            ViewGroup container = (FrameLayout) findViewById(com.facetec.sdk.R.id.content);
            mWebView = new AppWebView(this, closeApp);
            // The cache is cleared before loading, so the page is fetched again rather than served
            // from an earlier visit.
            mWebView.clearCache(true);
            mWebView.loadUrl(uri);
            container.addView(mWebView.getLayout());
            // Back closes the activity instead of stepping back through the web view's history.
            // Only the key-down event of back is consumed; other keys return false and pass
            // through.
            mWebView.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish();
                        return true;
                    }
                }
                return false;
            });
        }
        findViewById(R.id.action_bar_close).setOnClickListener(v -> finish());
        new ActivityWatcher<>(Html5Activity.this);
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
