// Stand-in for the registration entry of an analytics SDK that no registry serves: a plain stand-in
// that records that the application registered, and sends nothing.
package client.sdk.core.internal.registration;

import android.content.Context;

public class Registrar {
    private static Context registered;

    public static void register(Context context) {
        registered = context.getApplicationContext();
    }
}
