/*
 * Reports the device's screen size class from the current configuration. It logs the detected
 * class under a tag read from StringVault, then returns the matching Configuration constant.
 */
package payments.client.com.services.ui.util;

import android.content.Context;
import android.content.res.Configuration;

import app.strings.StringVault;

import mx.vellarel.le27fa135.util.AppLogger;

public class ScreenDetector {

    public int screenDetect(Context context) {
        // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits and drops the other
        // screenLayout flags, such as long and layout direction.
        int screenSize = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        String tag = StringVault.decryptSafe("140492");
        // Each known size is logged through AppLogger.e with its own vault message and returned as
        // is, so the result equals the masked value.
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                AppLogger.e(tag, StringVault.decryptSafe("140494"));
                return Configuration.SCREENLAYOUT_SIZE_LARGE;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                AppLogger.e(tag, StringVault.decryptSafe("140495"));
                return Configuration.SCREENLAYOUT_SIZE_NORMAL;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                AppLogger.e(tag, StringVault.decryptSafe("140496"));
                return Configuration.SCREENLAYOUT_SIZE_SMALL;

            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                AppLogger.e(tag, StringVault.decryptSafe("140493"));
                return Configuration.SCREENLAYOUT_SIZE_XLARGE;
            // This path includes SCREENLAYOUT_SIZE_UNDEFINED, and no log line is written on it.
            default:
                // Unknown sizes are reported as small
                return Configuration.SCREENLAYOUT_SIZE_SMALL;
        }

    }
}
