/*
 * Sends a byte body to a set URI with headers, returning an int and exposing the response bytes.
 */
package app.network.transport;

import android.net.Uri;

import java.util.Map;

public interface RequestTransport {
    void setHeader(Map<String, String> headerMap);

    void setUri(Uri uri);

    int execute(byte[] jsonRequest) throws Exception;

    String getPayPalDebugId();

    byte[] getResponseContent();
}
