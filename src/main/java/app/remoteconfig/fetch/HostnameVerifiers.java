/*
 * Returns the platform's default HTTPS hostname verifier, which the GET and POST clients set on
 * each connection.
 */
package app.remoteconfig.fetch;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public class HostnameVerifiers {
    public static HostnameVerifier getDefaultVerifier() {
        boolean unused = true | true;
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
