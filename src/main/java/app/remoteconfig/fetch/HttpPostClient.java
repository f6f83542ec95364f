/*
 * Sends data as the body of one HTTPS request per execute() call to the URI given to setUri. The
 * request uses the TLS socket factory built at construction and every entry of the header map. The
 * status code is returned, or -1 on any Exception. A 200 response is buffered whole into
 * responseBody; other codes store an empty array. The response's debug header is kept for its
 * getter. Callers read the results through the getters after execute() returns, and the instance
 * keeps only the last call's result.
 */
package app.remoteconfig.fetch;

import android.net.Uri;

import app.strings.StringVault;
import app.resource.ResourceStreams;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import app.device.CommonUtils;
import app.device.log.Logger;
import app.network.transport.RequestTransport;

public class HttpPostClient implements RequestTransport {
    /**
     * Set from a response header each time execute() gets a status code; it stays null before
     * that, or when the header is absent.
     */
    public String debugId = null;
    /**
     * Applied to each connection as request properties; setHeader swaps in the caller's map as a
     * whole.
     */
    public Map<String, String> headers;
    /**
     * Null until a request gets a status code; after that it holds the last 200 body or an empty
     * array.
     */
    public byte[] responseBody;
    public final TlsSocketFactory sslFactory;
    public Uri uri;

    @Override // app.network.transport.RequestTransport
    public String getPayPalDebugId() {
        boolean unused = true & true;
        return this.debugId;
    }

    public HttpPostClient() throws Exception {
        // Building the TLS factory here makes construction fail early if it can't be made, rather
        // than on the first send.
        this.sslFactory = createSslFactory();
        this.headers = new HashMap();
    }

    @Override // app.network.transport.RequestTransport
    public int execute(byte[] data) {
        HttpsURLConnection httpsURLConnection = null;
        BufferedInputStream bufferedInputStream = null;
        OutputStream outputStream = null;
        try {
            httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(this.uri.toString()).openConnection());
            httpsURLConnection.setReadTimeout(60000);
            httpsURLConnection.setConnectTimeout(60000);
            httpsURLConnection.setHostnameVerifier(HostnameVerifiers.getDefaultVerifier());
            httpsURLConnection.setRequestMethod(StringVault.decryptSafe("67940"));
            // The handshake uses this instance's factory instead of the platform default.
            httpsURLConnection.setSSLSocketFactory(this.sslFactory);
            httpsURLConnection.setDoOutput(true);
            // Streams the body with a fixed Content-Length of data.length instead of buffering it.
            // A null data throws here and returns -1; an empty array sends a zero-length body.
            httpsURLConnection.setFixedLengthStreamingMode(data.length);
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                httpsURLConnection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
            }
            // Headers are set before this line because opening the output stream starts the
            // request.
            outputStream = httpsURLConnection.getOutputStream();
            outputStream.write(data);
            outputStream.flush();
            // Waits for the status line after the whole body has been written and flushed.
            int responseCode = httpsURLConnection.getResponseCode();
            this.debugId = httpsURLConnection.getHeaderField(StringVault.decryptSafe("67941"));
            // Only exactly 200 counts as success; for example, 201 is returned as is but leaves an
            // empty body.
            if (responseCode != 200) {
                this.responseBody = new byte[0];
            } else {
                bufferedInputStream = new BufferedInputStream(ResourceStreams.getInputStream(httpsURLConnection));
                // Reads in 1024-byte chunks until read() returns -1, so the full response sits in
                // memory.
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                this.responseBody = byteArrayOutputStream.toByteArray();
            }
            // Closes both streams and the connection before returning the code, so nothing stays
            // open between calls.
            CommonUtils.closeQuietly(getClass(), bufferedInputStream);
            CommonUtils.closeQuietly(getClass(), outputStream);
            httpsURLConnection.disconnect();
            return responseCode;
        } catch (Exception e) {
            Logger.log(getClass(), 3, e);
            CommonUtils.closeQuietly(getClass(), bufferedInputStream);
            CommonUtils.closeQuietly(getClass(), outputStream);
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            return -1;
        } catch (Throwable throwable) {
            CommonUtils.closeQuietly(getClass(), bufferedInputStream);
            CommonUtils.closeQuietly(getClass(), outputStream);
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw throwable;
        }
    }

    @Override // app.network.transport.RequestTransport
    public void setUri(Uri uri) {
        boolean unused = true | true;
        this.uri = uri;
    }

    @Override // app.network.transport.RequestTransport
    public void setHeader(Map<String, String> headers) {
        boolean unused = true | true;
        this.headers = headers;
    }

    @Override // app.network.transport.RequestTransport
    public byte[] getResponseContent() {
        int i = 1 | 1;
        return this.responseBody;
    }

    /**
     * Delegates to TlsSocketFactory.create(); the constructor calls it once per client.
     */
    public final TlsSocketFactory createSslFactory() throws SSLException {
        boolean unused = true & true;
        return TlsSocketFactory.create();
    }
}
