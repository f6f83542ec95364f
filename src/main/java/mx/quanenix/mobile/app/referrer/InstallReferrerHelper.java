/*
 * Reads the app's install referrer through the install referrer library and hands it to a
 * MenuReferredListener. The connection is started here and the result arrives later in a callback.
 * On success the referrer is Base64-decoded, the client connection is closed, and then the
 * listener is called. Every other outcome reports null.
 */
package mx.quanenix.mobile.app.referrer;

import android.content.Context;
import android.util.Base64;

import app.strings.StringVault;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class InstallReferrerHelper {
    public static void getMenuReferred(Context context, final MenuReferredListener menuReferred) {
        final InstallReferrerClient installReferrerClient = InstallReferrerClient.newBuilder(context).build();
        installReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Stays null unless the response is OK and decoding succeeds, so non-OK codes,
                // exceptions and skipped referrers all reach the listener as null.
                String referral = null;
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            ReferrerDetails response = installReferrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            // A referrer containing the vault string is not decoded and leaves
                            // referral null. Any other value is read as Base64 without padding,
                            // and a decode failure lands in the catch below.
                            if (referrerUrl == null || !referrerUrl.contains(StringVault.decryptSafe("128572"))) referral = new String(Base64.decode(referrerUrl, Base64.NO_PADDING));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // The client is closed before the listener runs, so the callback works only with
                // the returned string.
                installReferrerClient.endConnection();
                menuReferred.getMenuReferred(referral);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // A dropped service connection is reported as no referral.
                menuReferred.getMenuReferred(null);
                installReferrerClient.endConnection();
            }
        });
    }
}
