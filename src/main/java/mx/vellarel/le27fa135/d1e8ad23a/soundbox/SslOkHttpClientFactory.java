/*
 * Builds an OkHttpClient that trusts only certificates held as a StringVault string, not the
 * system store, and uses the caller's socket factory. The constructor opens that string as a
 * stream. trustManagerForCertificates parses it into certificates and loads them into a fresh key
 * store, and the resulting key and trust managers initialise an SSLContext. Its socket factory and
 * the first trust manager are handed to OkHttp. A GeneralSecurityException during setup is
 * rethrown unchecked, so construction either builds the client or throws.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import app.strings.StringVault;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collection;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import okio.Buffer;

public final class SslOkHttpClientFactory {

    public final OkHttpClient client;
    public SslOkHttpClientFactory(SocketFactory socketFactory) {
        try {
            KeyManagersAndTrustManagers kt = trustManagerForCertificates(trustedCertificatesInputStream());
            // The protocol name comes from StringVault. Passing null as the SecureRandom to init
            // uses the default source.
            SSLContext sslContext = SSLContext.getInstance(StringVault.decryptSafe("98697"));
            sslContext.init(kt.keyManagers, kt.trustManagers, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            client = new OkHttpClient.Builder()
                    .socketFactory(socketFactory)
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager) kt.trustManagers[0])
                    // Any host name is accepted; trust comes only from the bundled certificates.
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String s, SSLSession sslSession) {
                            return true;
                        }
                    })
                    .build();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * okio writes the StringVault text as UTF-8 bytes, and the Buffer's input stream lets
     * CertificateFactory read it.
     */
    public final InputStream trustedCertificatesInputStream() {
        Buffer buffer = new Buffer()
                .writeUtf8(StringVault.decryptSafe("98701"));
        return buffer.inputStream();
    }

    /**
     * Lets one method return both manager arrays together. As a non-static inner class, each
     * instance holds a reference to the enclosing factory.
     */
    public class KeyManagersAndTrustManagers{ public final KeyManager[] keyManagers; public final TrustManager[] trustManagers;
        public KeyManagersAndTrustManagers(KeyManager[] keyManagers, TrustManager[] trustManagers) {
            this.keyManagers = keyManagers;
            this.trustManagers = trustManagers;
        }
    }

    public final KeyManagersAndTrustManagers trustManagerForCertificates(InputStream in)
            throws GeneralSecurityException{
        CertificateFactory certificateFactory = CertificateFactory.getInstance(StringVault.decryptSafe("98698"));
        // generateCertificates reads every certificate in the stream, so the string can hold
        // several.
        Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(in);

        // IllegalArgumentException is unchecked, so it passes through the constructor's
        // GeneralSecurityException catch unchanged.
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException(StringVault.decryptSafe("98700"));
        }

        // Put the certificates a key store.
        char[] password = StringVault.decryptSafe("98699").toCharArray();
        KeyStore keyStore = newEmptyKeyStore(password);
        int index = 0;

        for (Certificate certificate : certificates) {
            // Aliases run "0", "1", "2" in parse order. This gives each certificate its own entry,
            // whereas a repeated alias would replace the earlier entry.
            keyStore.setCertificateEntry(Integer.toString(index++), certificate);
        }

        // Use it to build a key manager factory and a trust manager factory.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The store holds certificate entries only and no private keys, so these key managers have
        // no client key to offer. The password matches the one used to create the store.
        keyManagerFactory.init(keyStore, password);

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        // The trust managers accept server chains that lead to the certificates loaded above.
        trustManagerFactory.init(keyStore);

        return new KeyManagersAndTrustManagers(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers());
    }

    public final KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream in = null; // By convention, 'null' creates an empty key store.
            keyStore.load(in, password);
            return keyStore;
        } catch (IOException e) {
            // An IOException is treated as impossible when loading from a null stream, so it is
            // wrapped as an AssertionError instead of being declared.
            throw new AssertionError(e);
        }
    }
}
