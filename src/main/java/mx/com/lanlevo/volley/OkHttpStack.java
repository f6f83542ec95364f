package mx.com.lanlevo.volley;

import aw.b0_2;
import aw.c0_2;
import aw.d0_2;
import aw.u_2;
import aw.x_2;
import aw.z_2;

import com.android.volley.AuthFailureError;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.AnalyticsTracker;

public class OkHttpStack extends y0.a_2 {

    /**
     * Headers with a null name are dropped. Repeated names are kept, each as its own entry, in
     * their original order.
     */
    public static List<x0.e_2> toHeaderList(u_2 headers) {
        List<x0.e_2> result = new ArrayList<>(headers.size());
        for (int i = 0, size = headers.size(); i < size; i++) {
            String name = headers.b(i);
            String value = headers.h(i);
            if (name != null) {
                result.add(new x0.e_2(name, value));
            }
        }
        return result;
    }

    public static c0_2 buildRequestBody(x0.i<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        // A null body is sent as zero bytes, so POST, PUT and PATCH always carry a body.
        if (body == null) body = new byte[0];
        return c0_2.create(x_2.g(request.getBodyContentType()), body);
    }

    public static void applyMethod(b0_2.a_2 builder, x0.i<?> request) throws AuthFailureError {
        // The codes match the request's method numbering; any code outside -1..7 throws.
        switch (request.getMethod()) {
            case 0: // GET
                builder.g();
                break;
            case -1: // deprecated GET or POST
                byte[] postBody = request.getPostBody();
                // When no post body exists, nothing is set for this case.
                if (postBody != null) {
                    builder.m(c0_2.create(x_2.g(request.getPostBodyContentType()), postBody));
                }
                break;
            case 1: // POST
                builder.m(buildRequestBody(request));
                break;
            case 2: // PUT
                builder.n(buildRequestBody(request));
                break;
            case 3: // DELETE
                builder.d();
                break;
            case 4: // HEAD
                builder.h();
                break;
            case 5:
                builder.k("OPTIONS", null);
                break;
            case 6:
                builder.k("TRACE", null);
                break;
            case 7: // PATCH
                builder.l(buildRequestBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /**
     * HEAD responses (method 4), 1xx, 204 and 304 carry no body. For example, (0, 204) gives false
     * and (0, 200) gives true.
     */
    public static boolean hasResponseBody(int requestMethod, int responseCode) {
        return requestMethod != 4
            && !(100 <= responseCode && responseCode < 200)
            && responseCode != 204
            && responseCode != 304;
    }

    @Override
    public y0.d c(x0.i<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        z_2.a_2 okhttpClient = new z_2.a_2();
        // All three timeouts take the request's own timeout value, in milliseconds.
        okhttpClient.c(request.getTimeoutMs(), TimeUnit.MILLISECONDS);
        okhttpClient.K(request.getTimeoutMs(), TimeUnit.MILLISECONDS);
        okhttpClient.O(request.getTimeoutMs(), TimeUnit.MILLISECONDS);

        b0_2.a_2 okHttpRequestBuilder = new b0_2.a_2();
        okHttpRequestBuilder.r(request.getUrl());

        Map<String, String> headers = request.getHeaders();
        // The request's headers are applied first, then additionalHeaders.
        for (final String name : headers.keySet()) {
            okHttpRequestBuilder.a(name, headers.get(name));
        }
        for (final String name : additionalHeaders.keySet()) {
            okHttpRequestBuilder.a(name, additionalHeaders.get(name));
        }

        // This must run after the URL and headers are set, because it can throw AuthFailureError
        // before any call is made.
        applyMethod(okHttpRequestBuilder, request);

        aw.e_2 okHttpCall = okhttpClient.a().b(okHttpRequestBuilder.b());
        d0_2 okHttpResponse;
        try {
            okHttpResponse = FirebasePerfOkHttpClient.execute(okHttpCall);
        } catch (ProtocolException e) {
            // Recover the status code from the digits in the exception message.
            try {
                // Every digit in the message is joined, so "code 407" gives 407. With no digits,
                // or a null message, parsing fails and the original ProtocolException is rethrown.
                // The recovered response carries no headers and no body.
                int code = Integer.parseInt(e.getMessage().replaceAll("\\D+", ""));
                return new y0.d(code, new ArrayList<x0.e_2>());
            } catch (Exception ee) {
                throw e;
            }
        }catch (Exception e){
            // The URL and body are recorded as crash keys before rethrowing. The body is decoded
            // with the platform default charset.
            AnalyticsTracker.setCrashKey("URL", request.getUrl());
            AnalyticsTracker.setCrashKey("Body",request.getBody() != null ? new String(request.getBody()) : "");
            AnalyticsTracker.recordException(e);
            throw e;
        }
        int responseCode = okHttpResponse.j();

        // A code of -1 is treated as a failed call rather than passed on as a status.
        if (responseCode == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }

        if (!hasResponseBody(request.getMethod(), responseCode)) {
            // Only the status and headers are returned; no body is read.
            return new y0.d(responseCode, toHeaderList(okHttpResponse.o()));
        } else {
            return new y0.d(
                responseCode,
                toHeaderList(okHttpResponse.o()),
                (int) okHttpResponse.d().j(),
                okHttpResponse.d().d());
        }
    }
}
