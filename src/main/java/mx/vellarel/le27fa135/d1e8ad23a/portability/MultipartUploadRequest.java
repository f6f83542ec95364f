/*
 * Sends one HTTP POST through Volley and parses the JSON reply into a FolioResponse with Gson. The
 * target URL and the body buffer both come from the TempFileBuffer given to the constructor.
 * Callers set up to four optional file URIs with the setters before the queue builds the body.
 * getBody then appends a label and the encoded content of each non-null URI to that buffer and
 * turns the buffer's text into bytes. A parsed reply goes to the listener, and parse failures
 * become ParseError for the error listener.
 */
package mx.vellarel.le27fa135.d1e8ad23a.portability;

import android.net.Uri;

import androidx.annotation.Nullable;

import app.strings.StringVault;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import mx.talrolor.onboarding.RetryPolicies;
import mx.garrobex.core.feature.portability.model.FolioResponse;
import mx.talrolor.core.network.TempFileBuffer;

public class MultipartUploadRequest extends Request<FolioResponse> {

    /**
     * Supplies the server URL passed to super and collects the whole request body, so one buffer
     * serves one request.
     */
    public final TempFileBuffer    mCachedUploader;
    public final Response.Listener<FolioResponse>  listener;
    public final Map<String, String>   headers;
    /**
     * Each attachment is optional: a URI left null adds nothing to the body. Each must be set
     * before the queue calls getBody, or it is left out.
     */
    public Uri idFile;
    public Uri reqFile;
    public Uri cancelFile;
    public Uri constAct;

    public void setIdFile(Uri idFile) {
        this.idFile = idFile;
    }

    public void setReqFile(Uri reqFile) {
        this.reqFile = reqFile;
    }

    public void setCancelFile(Uri cancelFile) {
        this.cancelFile = cancelFile;
    }

    public void setConstAct(Uri constAct) {
        this.constAct = constAct;
    }

    /**
     * Creates new Request using cached temp buffer.
     */
    public MultipartUploadRequest(TempFileBuffer cacheBuffer,
                                  @Nullable Map<String, String> headers,
                                  Response.Listener<FolioResponse> listener,
                                  Response.ErrorListener errorListener) {
        // The URL is read from the buffer here, so the buffer must already know its server URL
        // when the request is built.
        super(Method.POST, cacheBuffer.getServerURL(), errorListener);
        mCachedUploader = cacheBuffer;
        this.headers = headers;
        this.listener = listener;
        setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        // This tag lets the queue's cancelAll with the same tag drop the request.
        setTag(StringVault.decryptSafe("97093"));
    }

    @Override
    public String getBodyContentType() {
        return StringVault.decryptSafe("97101");
    }

    @Override
    public byte[] getBody() {
        String protocolCharset = StringVault.decryptSafe("97094");
        try {
            // Parts are appended in a fixed order (id, req, cancel, constAct), each as a label
            // line followed by the file's encoded content.
            if (idFile != null) {
                mCachedUploader.add(StringVault.decryptSafe("97095"));
                mCachedUploader.addEncoded(idFile);
            }
            if (reqFile != null) {
                mCachedUploader.add(StringVault.decryptSafe("97096"));
                mCachedUploader.addEncoded(reqFile);
            }
            if (cancelFile != null) {
                mCachedUploader.add(StringVault.decryptSafe("97097"));
                mCachedUploader.addEncoded(cancelFile);
            }
            if (constAct != null) {
                mCachedUploader.add(StringVault.decryptSafe("97098"));
                mCachedUploader.addEncoded(constAct);
            }

            String fileBufferString = mCachedUploader.toString();
            // If the buffer's text is null, the body is null as well.
            return fileBufferString != null ? fileBufferString.getBytes(protocolCharset) : null;
        } catch (UnsupportedEncodingException uee) {
            // An unsupported charset name is logged and gives a null body instead of an exception.
            VolleyLog.wtf(StringVault.decryptSafe("97100"),
                    StringVault.decryptSafe("97099"), protocolCharset);
            return null;
        } catch (IOException e) {
            // An IOException from adding a file aborts the request, so it reaches the error listener.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public Response<FolioResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString =
                    new String(response.data, StringVault.decryptSafe("97102"));
            // The cache entry is built from the response headers, so Volley's caching follows what
            // the server sends.
            return Response.success(new Gson().fromJson(jsonString, FolioResponse.class),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // A decoding failure and malformed JSON both become a ParseError, which Volley hands
            // to the error listener.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(FolioResponse response) {
        listener.onResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null map given at construction falls back to Volley's default headers.
        return headers == null ? super.getHeaders() : headers;
    }
}
