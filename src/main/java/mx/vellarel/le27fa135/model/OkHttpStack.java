/*
 * Carries out Volley requests over OkHttp. executeRequest copies the Volley request's URL,
 * headers, method and body onto an OkHttp request and runs it through the Firebase Performance
 * wrapper. It returns an HttpResponse of status, headers and, when hasResponseBody allows it, a
 * body stream. Each call builds its own client, with one timeout for connect, read and write. A
 * failure either becomes a bare status response or is recorded for crash reports and rethrown.
 */
package mx.vellarel.le27fa135.model;

import app.strings.StringVault;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request.Method;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import mx.vellarel.le27fa135.util.AnalyticsTracker;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings({"CanBeFinal", "SpellCheckingInspection"})
public class OkHttpStack extends BaseHttpStack {
    // OkHttp keeps repeated header names as separate entries, so each becomes its own Header in
    // the original order; entries with a null name are dropped.
    public static List<Header> convertHeaders(Headers headers) {
        List<Header> result = new ArrayList<>(headers.size());
        for (int i = 0, size = headers.size(); i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);

            if(name != null){
                result.add(new Header(name, value));
            }

        }
        return result;
    }

    @SuppressWarnings("IfCanBeSwitch")
    public static void setConnectionParametersForRequest(Request.Builder builder,
                                                         com.android.volley.Request<?> request)
            throws AuthFailureError {
        switch (request.getMethod()) {
            case Method.DEPRECATED_GET_OR_POST:
                // Ensure backwards compatibility.  Volley assumes a request with a null body is a GET.
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                }
                break;
            case Method.GET:
                builder.get();
                break;
            case Method.DELETE:
                builder.delete();
                break;
            case Method.POST:
                // POST, PUT and PATCH go through createRequestBody, so a null body is sent as an
                // empty body rather than none.
                builder.post(createRequestBody(request));
                break;
            case Method.PUT:
                builder.put(createRequestBody(request));
                break;
            case Method.HEAD:
                builder.head();
                break;
            case Method.OPTIONS:
                // OPTIONS and TRACE have no builder shortcut, so the method name is set as a
                // string with no body.
                builder.method(StringVault.decode("129799"), null);
                break;
            case Method.TRACE:
                builder.method(StringVault.decode("129798"), null);
                break;
            case Method.PATCH:
                builder.patch(createRequestBody(request));
                break;
            default:
                throw new IllegalStateException(StringVault.decode("129797"));
        }
    }

    public static RequestBody createRequestBody(com.android.volley.Request request) throws AuthFailureError {
        final byte[] body = request.getBody();
        // A null body becomes a zero-length array, so the methods that need a body always get one;
        // the media type comes from the request's getBodyContentType.
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body == null ? new byte[0] : body);
    }

    @Override
    public HttpResponse executeRequest(com.android.volley.Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        String defaultText = StringVault.decode("129800");
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        int timeoutMs = request.getTimeoutMs();
        // One timeout drives all three phases; with BaseRequest's 120000 ms policy, each phase may
        // take up to two minutes.
        client.connectTimeout((long) timeoutMs, TimeUnit.MILLISECONDS);
        client.readTimeout((long) timeoutMs, TimeUnit.MILLISECONDS);
        client.writeTimeout((long) timeoutMs, TimeUnit.MILLISECONDS);
        okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();
        okHttpRequestBuilder.url(request.getUrl());
        Map<String, String> headers = request.getHeaders();
        // The request's headers are added first, then Volley's additional headers; addHeader
        // appends, so a name present in both maps is sent twice.
        for (final String name : headers.keySet()) {
            okHttpRequestBuilder.addHeader(name, headers.get(name));
        }
        for (final String name : additionalHeaders.keySet()) {
            okHttpRequestBuilder.addHeader(name, additionalHeaders.get(name));
        }
        setConnectionParametersForRequest(okHttpRequestBuilder, request);
        OkHttpClient client1 = client.build();
        Call okHttpCall = client1.newCall(okHttpRequestBuilder.build());
        Response okHttpResponse;
        try {
            okHttpResponse = FirebasePerfOkHttpClient.execute(okHttpCall);
        } catch (ProtocolException | SSLException noMS) {
            // the status code may be carried in the exception message
            int responseCode;
            try {
                // Removes the characters matching the stored pattern from the exception message
                // and parses the rest as a status code, which Volley then receives with no headers
                // and no body. A null or non-numeric message makes this throw, and the original
                // exception is rethrown instead.
                responseCode = Integer.parseInt(noMS.getMessage().replaceAll(StringVault.decode("129804"), defaultText));
                return new HttpResponse(responseCode, new ArrayList<>());
            } catch (Exception ignored) {
                // This throw happens inside a catch clause, so it skips the crash-report branch
                // below.
                throw noMS;
            }

        } catch (Exception e) {
            // Records the URL without its query and the body length for crash reports, then
            // rethrows the same exception.
            String url = request.getUrl().split("[?#]", 2)[0];
            // Only the part before the first '?' or '#' is recorded; for example
            // '/api/items?id=5#top' becomes '/api/items'.
            AnalyticsTracker.setCrashString(StringVault.decode("129802"), url);
            String body;
            byte[] rawBody = request.getBody();
            if (rawBody != null) {
                // Only the body size is recorded, so a 12-byte body is stored as the text '12'; a
                // request without a body stores the default text.
                body = String.valueOf(rawBody.length);

            } else {
                body = defaultText;
            }
            AnalyticsTracker.setCrashString(StringVault.decode("129803"), body);
            AnalyticsTracker.logException(e);
            throw e;
        }
        int responseCode = okHttpResponse.code();
        if (responseCode == -1) {
            throw new IOException(StringVault.decode("129801"));
        }
        if (!hasResponseBody(request.getMethod(), responseCode)) {
            return new HttpResponse(responseCode, convertHeaders(okHttpResponse.headers()));
        }
        // The body's declared length is cast to int and passed with the live stream, so Volley
        // reads the body after this method returns.
        return new HttpResponse(responseCode, convertHeaders(okHttpResponse.headers()), (int) okHttpResponse.body().contentLength(), okHttpResponse.body().byteStream());
    }

    public static boolean hasResponseBody(int requestMethod, int responseCode) {
        // For example, GET with 200 has a body; HEAD with any code, and any code from 100 to 199,
        // 204 or 304, does not.
        return requestMethod != Method.HEAD
                && !(100 <= responseCode
                && responseCode < HttpURLConnection.HTTP_OK)
                && responseCode != HttpURLConnection.HTTP_NO_CONTENT
                && responseCode != HttpURLConnection.HTTP_NOT_MODIFIED;
    }
}
