/*
 * Initializes the Maps SDK and returns its result code, one caller at a time.
 */
package map.geo;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

public class PlayServicesHelper {

    synchronized public static int getVersion(Context context) {
        return MapsInitializer.initialize(context);
    }

}
