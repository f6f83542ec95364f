/*
 * Performs one HTTPS request per execute() call against the URI given to setUri, adds every entry
 * of the header map, and stores the outcome on the instance for the getters. The data argument is
 * not sent. execute() returns the HTTP status code, or -1 when any Exception occurs. For status
 * 200 the whole body is buffered into responseBody, while other codes leave an empty array. The
 * TLS factory is built in the constructor, so construction itself can throw.
 */
package app.remoteconfig.fetch;

import android.net.Uri;

import app.strings.StringVault;
import app.resource.ResourceStreams;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import app.device.CommonUtils;
import app.device.log.Logger;
import app.network.transport.RequestTransport;

public class HttpGetClient implements RequestTransport {
    /**
     * Set from a response header each time execute() gets a status code; it stays null before
     * that, or when the header is absent.
     */
    public String debugId = null;
    /**
     * Copied onto each connection as request properties; setHeader replaces the whole map rather
     * than merging into it.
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
        boolean unused = true | true;
        return this.debugId;
    }

    public HttpGetClient() throws Exception {
        // A failure to build the TLS factory surfaces here, before any request can be made.
        this.sslFactory = createSslFactory();
        this.headers = new HashMap();
    }

    @Override // app.network.transport.RequestTransport
    public int execute(byte[] data) {
        boolean unused = true | true;
        HttpsURLConnection httpsURLConnection = null;
        InputStream inputStream = null;
        try {
            // The connection is wrapped by Firebase Performance instrumentation and cast to
            // HttpsURLConnection. A null uri, or a URI that opens a non-HTTPS connection, throws
            // here and ends in the -1 path.
            httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(this.uri.toString()).openConnection());
            // Connecting and each read may take up to 60000 ms, one minute each.
            httpsURLConnection.setReadTimeout(60000);
            httpsURLConnection.setConnectTimeout(60000);
            httpsURLConnection.setRequestMethod(StringVault.decryptSafe("67936"));
            httpsURLConnection.setHostnameVerifier(HostnameVerifiers.getDefaultVerifier());
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                httpsURLConnection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
            }
            // Headers must be set before this call, because getResponseCode() sends the request
            // and waits for the status line.
            int responseCode = httpsURLConnection.getResponseCode();
            this.debugId = httpsURLConnection.getHeaderField(StringVault.decryptSafe("67937"));
            // Only exactly 200 counts as success; for example, 204 still returns 204 but leaves an
            // empty body.
            if (responseCode != 200) {
                this.responseBody = new byte[0];
                inputStream = null;
            } else {
                inputStream = new BufferedInputStream(ResourceStreams.getInputStream(httpsURLConnection));
                // Reads in 1024-byte chunks until read() returns -1, so the whole body is held in
                // memory at once.
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                this.responseBody = byteArrayOutputStream.toByteArray();
            }
            // Cleanup runs before the status code is returned, so each call leaves no open stream
            // or connection behind.
            CommonUtils.closeQuietly(getClass(), inputStream);
            CommonUtils.closeQuietly(getClass(), (Closeable) null);
            httpsURLConnection.disconnect();
            return responseCode;
        } catch (Exception e) {
            Logger.log(getClass(), 3, e);
            CommonUtils.closeQuietly(getClass(), inputStream);
            CommonUtils.closeQuietly(getClass(), (Closeable) null);
            if (httpsURLConnection == null) {
                return -1;
            }
            httpsURLConnection.disconnect();
            return -1;
        } catch (Throwable throwable) {
            CommonUtils.closeQuietly(getClass(), inputStream);
            CommonUtils.closeQuietly(getClass(), (Closeable) null);
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw throwable;
        }
    }

    @Override // app.network.transport.RequestTransport
    public void setUri(Uri uri) {
        boolean unused = true & true;
        this.uri = uri;
    }

    @Override // app.network.transport.RequestTransport
    public void setHeader(Map<String, String> headers) {
        boolean unused = true | true;
        this.headers = headers;
    }

    @Override // app.network.transport.RequestTransport
    public byte[] getResponseContent() {
        boolean unused = true | true;
        return this.responseBody;
    }

    /**
     * Delegates to TlsSocketFactory.create(); it is called from the constructor.
     */
    public final TlsSocketFactory createSslFactory() throws SSLException {
        boolean unused = true | true;
        return TlsSocketFactory.create();
    }
}
