// Stand-in for the FaceTec face-scan SDK (device SDK, not served): its entry class under the
// short name that AccountSecurityActivity calls; each member hands on to the FaceTecSDK stand-in.
package com.facetec.sdk;

import android.content.Context;

public final class e0_2 {

    /** The start callback in the short form (a = the completion with its success flag). */
    public abstract static class b_2 extends FaceTecSDK.InitializeCallback {
        public abstract void a(boolean successful);

        @Override
        public final void onCompletion(boolean successful) {
            a(successful);
        }
    }

    private e0_2() {}

    /** The user-agent header of a session's requests. */
    public static String a(String sessionId) {
        return FaceTecSDK.createFaceTecAPIUserAgentString(sessionId);
    }

    public static FaceTecSDKStatus b(Context context) {
        return FaceTecSDK.getStatus(context);
    }

    public static void d(FaceTecCustomization customization) {
        FaceTecSDK.setCustomization(customization);
    }
}
