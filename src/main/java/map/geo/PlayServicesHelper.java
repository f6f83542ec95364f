package map.geo;

import android.content.Context;

import cc.e_2;

public class PlayServicesHelper {

    /**
     * Synchronized on the class, so concurrent callers run e_2.a one at a time.
     */
    synchronized public static int getVersion(Context context) {
        return e_2.a(context);
    }

}
