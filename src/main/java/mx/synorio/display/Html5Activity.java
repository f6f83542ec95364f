/*
 * Shows a web page full screen. startActivity puts a URI into the intent data, and onCreate loads
 * that URI, or the uriInterface field when set, into a FullscreenWebView placed inside the
 * layout's content frame. The back key on the web view and the toolbar close button both finish
 * the activity. Create, pause and resume are reported to ActivityTracker before the superclass
 * runs.
 */
package mx.synorio.display;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import mx.vellarel.le27fa135.widget.FullscreenWebView;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.o6925a122.auth.LifecycleReceiverRegistrar;
import mx.rensatix.market.app.R;

public class Html5Activity extends AppCompatActivity {

    public String uriInterface;
    public FullscreenWebView mWebView;


    public static void startActivity(Context context, Uri uri){
        Intent intent = new Intent(context,Html5Activity.class);
        intent.setData(uri);
        context.startActivity(intent);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_html5);

        // uriInterface takes precedence only if it is set before onCreate; when both sources are
        // null no web view is created, but the close button is still wired.
        String uri = uriInterface!=null ? uriInterface : getIntent().getDataString();
        boolean isLocal = getIntent().getBooleanExtra(StringVault.decryptSafe("127541"),false);


        if (uri!=null){


            String texto = StringVault.decryptSafe("127542") + uri;
            AppLogger.info(StringVault.decryptSafe("127543"), texto);

            ViewGroup content = (FrameLayout) findViewById(R.id.content);
            mWebView = new FullscreenWebView(this, isLocal);
            mWebView.clearCache(true);
            mWebView.loadUrl(uri);
            // What goes into the content frame is the view returned by getLayout, not the web view
            // itself.
            content.addView(mWebView.getLayout());

            // Back key closes the screen
            mWebView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the ACTION_DOWN event of the back key is consumed; other keys and the
                    // up event return false and get default handling.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            finish();
                            return true;
                        }
                    }
                    return false;
                }
            });
        }

        findViewById(R.id.action_bar_close).setOnClickListener(v -> finish());

        new LifecycleReceiverRegistrar<>(this);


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
