/*
 * Turns an HTTPS connection into a record of status code, body text and header map held in final
 * fields. fromConnection reads the code, then the body through readBody, then the headers through
 * readHeaders, and disconnects afterwards whether or not reading succeeded. readBody uses the
 * error stream when opening the normal stream throws, then hands the stream to readStream, which
 * joins its lines into one string. The body and each header are logged as they are read.
 */
package auth.token;

import app.version.DebugLog;

import android.text.TextUtils;

import app.resource.ResourceStreams;
import app.strings.StringVault;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpResponse2 {
    public static final String LOG_TAG = StringVault.decryptSafe("38020");

    /**
     * Java evaluates the arguments left to right, so the status code is read before the body and
     * the headers; any IOException still reaches the caller after the finally block disconnects.
     */
    public static HttpResponse2 fromConnection(HttpsURLConnection urlConnection) throws IOException {
        try {
            return new HttpResponse2(urlConnection.getResponseCode(), readBody(urlConnection), readHeaders(urlConnection));
        } finally {
            urlConnection.disconnect();
        }
    }

    public final int responseCode;
    public final String responseBody;
    public final Map<String, String> responseHeaders;

    /**
     * The body may be null when no stream could be read.
     */
    public HttpResponse2(int responseCode, String responseBody, Map<String, String> responseHeaders) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
        this.responseHeaders = responseHeaders;
    }

    public static String readBody(HttpsURLConnection urlConnection) {
        InputStream in;
        try {
            in = ResourceStreams.getInputStream(urlConnection);
        } catch (IOException e) {
            // Failed requests deliver their body through the error stream
            in = urlConnection.getErrorStream();
        }

        // getErrorStream returns null when the server sent no error data, so a null body is
        // possible here.
        if (null == in) {
            return null;
        }

        String body = readStream(in);
        DebugLog.h38cb6db4(LOG_TAG, StringVault.decryptSafe("38026"), String.format(StringVault.decryptSafe("38025"), urlConnection.getURL().toString(), body));
        return body;
    }

    /**
     * Returns null for a null stream or when reading fails; the stream is always closed before returning.
     */
    public static String readStream(InputStream in) {
        String LOG_TAG3 = StringVault.decryptSafe("38021");
        String errorLog = StringVault.decryptSafe("38022");

        if (null == in) {
            return null;
        }

        BufferedReader r = null;
        StringBuilder total = new StringBuilder();
        try {
            String line;
            // If the reader cannot be built, r stays null and only the finally block's close of in
            // runs.
            r = new BufferedReader(new InputStreamReader(in, StringVault.decryptSafe("38023")));
            while ((line = r.readLine()) != null) {
                // readLine strips line terminators and none are added back, so "a\nb\n" becomes
                // "ab".
                total.append(line);
            }
        } catch (IOException e) {
            // A read failure is logged and null is returned instead of the partial text.
            DebugLog.e(LOG_TAG, StringVault.decryptSafe("38024"), e);
            return null;
        } finally {
            if (null != r) {
                try {
                    r.close();
                } catch (IOException e) {
                    DebugLog.e(LOG_TAG, LOG_TAG3, e);
                }
            }

            // in is closed separately so it is still closed when r was never created.
            try {
                in.close();
            } catch (IOException e) {
                DebugLog.e(LOG_TAG, errorLog, e);
            }
        }

        return total.toString();
    }

    public static Map<String, String> readHeaders(HttpURLConnection urlConnection) {
        Map<String, String> result = new HashMap<>();

        for (Map.Entry<String, List<String>> header : urlConnection.getHeaderFields().entrySet()) {
            // A header with several values becomes one entry, its values joined by the separator;
            // the status line may arrive under a null key, which HashMap accepts.
            String headerValue = TextUtils.join(StringVault.decryptSafe("38027"), header.getValue());
            result.put(header.getKey(), headerValue);
            DebugLog.h38cb6db4(LOG_TAG, StringVault.decryptSafe("38028") + header.getKey(), StringVault.decryptSafe("38029") + headerValue);
        }

        return result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseBody() {
        return responseBody;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }
}
