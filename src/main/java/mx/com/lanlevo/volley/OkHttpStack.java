/*
 * Volley HTTP stack that sends each request through OkHttp. executeRequest builds a fresh
 * OkHttpClient with the request's timeout and copies the URL and headers. applyMethod maps
 * Volley's method number and body, the call runs under Firebase performance monitoring, and the
 * result is converted into Volley's HttpResponse. Failures are recorded through AnalyticsTracker
 * and rethrown. The exception is a protocol error whose message yields a status code, which
 * becomes a response without headers or body.
 */
package mx.com.lanlevo.volley;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.AnalyticsTracker;

public class OkHttpStack extends BaseHttpStack {

    /**
     * Copies OkHttp headers into Volley Header objects in order, keeping repeated names as
     * separate entries.
     */
    public static List<Header> toHeaderList(Headers headers) {
        List<Header> result = new ArrayList<>(headers.size());
        for (int i = 0, size = headers.size(); i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (name != null) {
                result.add(new Header(name, value));
            }
        }
        return result;
    }

    /**
     * OkHttp rejects POST, PUT and PATCH without a body, so a null body becomes an empty one,
     * typed by getBodyContentType.
     */
    public static RequestBody buildRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) body = new byte[0];
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    /**
     * The numbers follow Volley's Request.Method constants, from 0 for GET to 7 for PATCH; any
     * other value throws IllegalStateException.
     */
    public static void applyMethod(okhttp3.Request.Builder builder, Request<?> request) throws AuthFailureError {
        switch (request.getMethod()) {
            case 0: // GET
                builder.get();
                break;
            case -1: // deprecated GET or POST
                // Legacy mode: it posts only when getPostBody is non-null; otherwise the builder
                // keeps OkHttp's default GET.
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                }
                break;
            case 1: // POST
                builder.post(buildRequestBody(request));
                break;
            case 2: // PUT
                builder.put(buildRequestBody(request));
                break;
            case 3: // DELETE
                builder.delete();
                break;
            case 4: // HEAD
                builder.head();
                break;
            case 5:
                builder.method("OPTIONS", null);
                break;
            case 6:
                builder.method("TRACE", null);
                break;
            case 7: // PATCH
                builder.patch(buildRequestBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /**
     * False for HEAD (4), any 1xx code, 204 and 304: GET 200 gives true, while HEAD 200 and POST
     * 204 give false.
     */
    public static boolean hasResponseBody(int requestMethod, int responseCode) {
        return requestMethod != 4
            && !(100 <= responseCode && responseCode < 200)
            && responseCode != 204
            && responseCode != 304;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Each call gets its own client and connection pool; all three timeouts equal
        // getTimeoutMs, which is 120000 ms for a TotalplayRequest.
        OkHttpClient.Builder okhttpClient = new OkHttpClient.Builder();
        okhttpClient.connectTimeout(request.getTimeoutMs(), TimeUnit.MILLISECONDS);
        okhttpClient.readTimeout(request.getTimeoutMs(), TimeUnit.MILLISECONDS);
        okhttpClient.writeTimeout(request.getTimeoutMs(), TimeUnit.MILLISECONDS);

        okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();
        okHttpRequestBuilder.url(request.getUrl());

        Map<String, String> headers = request.getHeaders();
        for (final String name : headers.keySet()) {
            okHttpRequestBuilder.addHeader(name, headers.get(name));
        }
        // addHeader appends rather than replaces, so a name found in both maps is sent twice, with
        // the request's headers first.
        for (final String name : additionalHeaders.keySet()) {
            okHttpRequestBuilder.addHeader(name, additionalHeaders.get(name));
        }

        applyMethod(okHttpRequestBuilder, request);

        Call okHttpCall = okhttpClient.build().newCall(okHttpRequestBuilder.build());
        Response okHttpResponse;
        try {
            okHttpResponse = FirebasePerfOkHttpClient.execute(okHttpCall);
        } catch (ProtocolException e) {
            // Recover the status code from the digits in the exception message.
            try {
                // Non-digits are stripped and the rest is parsed, so a message whose only digits
                // are 407 gives status 407 with no headers or body. A null message, or one without
                // digits, fails inside this try, and the original ProtocolException is rethrown.
                int code = Integer.parseInt(e.getMessage().replaceAll("\\D+", ""));
                return new HttpResponse(code, new ArrayList<Header>());
            } catch (Exception ee) {
                throw e;
            }
        }catch (Exception e){
            // The URL without its query and the body length are recorded as crash keys before
            // rethrowing.
            AnalyticsTracker.setCrashKey("URL", request.getUrl().split("[?#]", 2)[0]);
            AnalyticsTracker.setCrashKey("Body",request.getBody() != null ? String.valueOf(request.getBody().length) : "");
            AnalyticsTracker.recordException(e);
            throw e;
        }
        int responseCode = okHttpResponse.code();

        if (responseCode == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }

        // Body-less responses never touch body(); otherwise Volley reads the stream, and
        // contentLength is -1 when OkHttp does not know the length.
        if (!hasResponseBody(request.getMethod(), responseCode)) {
            return new HttpResponse(responseCode, toHeaderList(okHttpResponse.headers()));
        } else {
            return new HttpResponse(
                responseCode,
                toHeaderList(okHttpResponse.headers()),
                (int) okHttpResponse.body().contentLength(),
                okHttpResponse.body().byteStream());
        }
    }
}
