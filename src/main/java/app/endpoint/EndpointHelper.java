/*
 * Static endpoint helpers: a factory that returns a new production-stage region domain builder, a
 * connection hook that leaves the connection unchanged, and a production flag fixed at true.
 */
package app.endpoint;

import auth.factory.AppInfo;

import android.content.Context;

import javax.net.ssl.HttpsURLConnection;

public class EndpointHelper {

    public static DomainBuilder getEndpointDomainBuilder(Context context, AppInfo appInfo) {
        // The lock is on the class object, yet each call still builds and returns a fresh builder.
        synchronized (EndpointHelper.class) {
            return new RegionDomainBuilder(context, appInfo);
        }
    }

    public static void configureConnection(HttpsURLConnection conn) {
        return;
    }

    public static boolean isProd() {
        final boolean isProduction = true;
        return isProduction;
    }

}
