/*
 * Sends a form-style body as a Volley POST and turns the JSON reply into a Response691. The text
 * body comes from a caller-supplied TempFileBuffer, which also supplies the URL. getBody appends
 * any of the four optional file URIs to that buffer before encoding the whole content as UTF-8.
 * parseNetworkResponse decodes the reply with Gson. On success Volley hands the parsed object to
 * deliverResponse, which passes it to the listener, and parse failures go to the error listener.
 * The setters must run before the queue asks for the body, since getBody reads the fields only at
 * that point.
 */
package portability;

import android.net.Uri;

import androidx.annotation.Nullable;

import app.config.RetryPolicies;
import mx.talrolor.core.network.TempFileBuffer;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import mx.com.lanlevo.core4.portabilidad.model.Response691;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.HttpHeaderParser;

public class FilePostRequest extends Request<Response691> {
    /**
     * Each non-null URI is appended under its own key, in the order idFile, reqFile, cancelFile,
     * constAct, so the body's field order is fixed whatever order the setters ran in.
     */
    public Uri idFile;
    public Uri reqFile;
    public Uri cancelFile;
    public Uri constAct;

    /**
     * Already holds whatever text the caller added before this request was built; the request only
     * appends to it, so the encoded body is that text followed by the file fields.
     */
    public final TempFileBuffer bodyBuilder;
    public final Response.Listener<Response691> listener;
    public final Map<String, String> headers;

    public FilePostRequest(TempFileBuffer multipartRequest, @Nullable Map<String, String> headers, Response.Listener<Response691> listener, Response.ErrorListener errorListener) {
        // Method 1 is Volley's POST. The URL is read from the buffer here, so the buffer must
        // already carry its server URL when the request is constructed.
        super(1, multipartRequest.getServerURL(), errorListener);

        this.bodyBuilder = multipartRequest;
        this.headers = headers;
        this.listener = listener;
        this.setRetryPolicy(RetryPolicies.retryPolicy);
        this.setTag("FilePostRequest");
    }

    /**
     * Appends to the shared builder on every call, so the file fields are added once for each
     * call. An IOException from a file is rethrown unchecked so the request fails with an error.
     */
    @Override
    public byte[] getBody() {
        byte[] body = null;

        try {
            if(idFile != null){
                bodyBuilder.add("&idFile=");
                bodyBuilder.addEncoded(idFile);
            }

            if(reqFile != null){
                bodyBuilder.add("&reqFile=");
                bodyBuilder.addEncoded(reqFile);
            }

            if(cancelFile != null){
                bodyBuilder.add("&cancelFile=");
                bodyBuilder.addEncoded(cancelFile);
            }

            if(constAct != null){
                bodyBuilder.add("&constAct=");
                bodyBuilder.addEncoded(constAct);
            }

            String postBody = bodyBuilder.toString();
            // If the buffer yields a null string, body stays null and null is returned.
            if (postBody != null) body = postBody.getBytes("utf-8");
        }catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", "cache", "utf-8");

            return null;
        } catch (IOException e) {
            // An unreadable file aborts the request, so it reaches the error listener.
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return body;
    }

    @Override
    public Response<Response691> parseNetworkResponse(NetworkResponse response) {

        try {

            // The whole payload is decoded as UTF-8 and mapped onto Response691. A malformed body
            // becomes a ParseError delivered to the error listener rather than a thrown exception.
            String json = new String(response.data, "utf-8");
            Gson gson = new Gson();

            Response691 serverResponse = gson.fromJson(json, Response691.class);

            // Cache metadata is taken from the response headers, so Volley's cache entry follows
            // what the server sent.
            return Response.success(serverResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {

            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {

            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(Response691 response) {
        // Reached only after parseNetworkResponse returned a success, so the listener never sees a
        // parse failure.
        listener.onResponse(response);
    }

    public void setCancelFile(Uri cancelFile) {
        this.cancelFile = cancelFile;
    }

    public void setConstAct(Uri constAct) {
        this.constAct = constAct;
    }

    public void setIdFile(Uri idFile) {
        this.idFile = idFile;
    }

    public void setReqFile(Uri reqFile) {
        this.reqFile = reqFile;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null map from the constructor falls back to the base class headers, which Volley's
        // Request leaves empty.
        return headers == null ? super.getHeaders() : headers;
    }

}
