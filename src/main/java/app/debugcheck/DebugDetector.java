/*
 * Reports to NativeCore, at most once per process, that the installed app's flags include
 * FLAG_DEBUGGABLE, and uses eventSent to skip later checks once a report has gone out.
 */
package app.debugcheck;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.strings.StringVault;
import app.provider.NativeCore;

public class DebugDetector {

    /**
     * Set only when a report is sent, so a non-debuggable build is checked again on every call.
     */
    static boolean eventSent = false;

    public static void reportDebuggable(Context context) {
        if (eventSent) {
            return;
        }

        boolean isDebuggable = false;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            isDebuggable = (0 != (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
            if (isDebuggable) {
                eventSent = true;
                NativeCore.report("47f7e8ea1623a0849be22f7f0c891aa5", StringVault.decrypt("140147"), StringVault.decrypt("140148"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // When the package info can't be found, nothing is reported.
            e.printStackTrace();
        }
    }
}
