/*
 * Activity that receives the redirect back into the app. In onCreate it passes the data Uri of the
 * launching Intent to RedirectDispatcher, with itself as the context. It then finishes right away,
 * so it never stays on screen, and it keeps no state between launches.
 */
package app.region;

import com.sdk.identity.auth.core.redirect.RedirectDispatcher;
import com.sdk.identity.auth.common.core.logging.SdkLog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.strings.StringVault;

/**
 * This activity is launched when the authentication flow is redirected back to the app.
 */

@SuppressLint("Registered")
public class RedirectActivity extends Activity {
    public static final String LOG_TAG = StringVault.get("37020");
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkLog.d(LOG_TAG, StringVault.get("37021"));
        final Intent intent = getIntent();

        RedirectDispatcher.dispatch(intent.getData(), this, LOG_TAG);

        SdkLog.d(LOG_TAG, StringVault.get("37022"));
        finish();
    }
}
