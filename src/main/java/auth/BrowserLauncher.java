/*
 * Opens an authorization URL in an external activity. launchUrl checks the manifest first, then
 * builds the intent with getIntent. It then calls request.onStart and starts the activity. An
 * exception from either of those last two steps is logged and rethrown as an AuthException with
 * ERROR_UNKNOWN.
 */
package auth;

import app.version.DebugLog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.strings.StringVault;

public class BrowserLauncher {
	public static final String LOG_TAG = StringVault.decryptSafe("36088");

	public void launchUrl(final AuthRequest request, final String authzUrl, final Context ctx) throws AuthException {
        ManifestValidator.checkManifest(ctx);

        final Intent launchBrowser = getIntent(authzUrl, ctx);
        DebugLog.info(LOG_TAG, StringVault.decryptSafe("36092"));
            try {
                // onStart runs before startActivity, so it has already fired even when the launch
                // then fails.
                request.onStart();
                ctx.startActivity(launchBrowser);
            } catch (Exception ex) {
                DebugLog.error(LOG_TAG, StringVault.decryptSafe("36093") + ex.getMessage());
                throw new AuthException(StringVault.decryptSafe("36094"), ex, AuthException.ErrorCode.ERROR_UNKNOWN);
            }
	}

	public final Intent getIntent(final String url, final Context ctx) {
        final Uri uri = Uri.parse(url);

        final Intent launchBrowser = new Intent(StringVault.decryptSafe("36089"), uri);
        // FLAG_ACTIVITY_NEW_TASK is required when ctx is not an Activity, or startActivity fails.
        launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // NO_HISTORY keeps the launched activity off the back stack once the user leaves it.
        launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        final String packageName = ctx.getPackageName();
        // The caller extra is this app's package name with a fixed suffix appended.
        final String caller = packageName + StringVault.decryptSafe("36090");
        launchBrowser.putExtra(StringVault.decryptSafe("36091"), caller);
        return launchBrowser;
    }
}
