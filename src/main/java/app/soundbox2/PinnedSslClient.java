/*
 * Builds an OkHttp client whose TLS layer trusts only the certificates parsed from
 * openCertificateStream. The constructor reads that stream, and createTrustMaterial loads its
 * certificates into a fresh key store made by createKeyStore. Key and trust managers derived from
 * that store initialise a TLS SSLContext. The client then uses that context's socket factory
 * together with the plain socket factory the caller supplies. The finished client is exposed
 * through the client field and getClient.
 */
package app.soundbox2;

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

public final class PinnedSslClient
{
    public final OkHttpClient client;

    /**
     * Any GeneralSecurityException raised while building is rethrown unchecked, so construction
     * either yields a ready client or fails. A stream with no certificates fails with
     * IllegalArgumentException from createTrustMaterial.
     */
    public PinnedSslClient(SocketFactory socketFactory)
    {
        try
        {
            InputStream in = openCertificateStream();
            TrustMaterial trustMaterial = createTrustMaterial(in);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom makes the context use its default source of randomness.
            sslContext.init(trustMaterial.keyManagers, trustMaterial.trustManagers, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // OkHttp needs the trust manager alongside the socket factory. The first entry from
            // the default factory is cast, and a non-X509 entry would throw ClassCastException.
            X509TrustManager x509TrustManager = (X509TrustManager) trustMaterial.trustManagers[0];

            client = new OkHttpClient.Builder()
                    .socketFactory(socketFactory)
                    .sslSocketFactory(sslSocketFactory, x509TrustManager)
                    .hostnameVerifier(new HostnameVerifier()
                    {
                        // Host names are not checked; only the pinned certificate is trusted.
                        @Override
                        public boolean verify(final String hostname, final SSLSession session)
                        {
                            return true;
                        }
                    }).build();
        }
        catch (GeneralSecurityException gse)
        {
            throw new RuntimeException(gse);
        }
    }



    /**
     * load with a null stream creates an empty in-memory store. No stream is read, so an
     * IOException is not expected and is turned into an AssertionError.
     */
    public final KeyStore createKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore result = KeyStore.getInstance(KeyStore.getDefaultType());
            result.load(null, password);
            return result;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each call writes the text into a new okio Buffer and returns a stream over it, which can be
     * read through once.
     */
    public final InputStream openCertificateStream()
    {
        Buffer buffer = new Buffer();
        return buffer.writeUtf8(""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + ""
                + "").inputStream();
    }


    /**
     * Certificates get aliases from a running index as text ("0", "1" and so on), so each one has
     * its own entry. The same password creates the store and initialises the key manager factory,
     * so the two must match. The trust manager factory built from this store accepts only these
     * certificates as anchors.
     */
    public final TrustMaterial createTrustMaterial(InputStream in)
            throws GeneralSecurityException
    {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        @SuppressWarnings("unchecked")
        Collection<Certificate> certificates
                = (Collection<Certificate>) certificateFactory.generateCertificates(in);
        if (certificates.isEmpty())
        {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }

        char[] password = "password".toCharArray();
        KeyStore keyStore = createKeyStore(password);

        // Put the certificates a key store.
        int index = 0;
        for (Certificate certificate : certificates)
        {
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }

        // Use it to build an X509 trust manager.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(
                KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);

        return new TrustMaterial(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers());
    }

    public OkHttpClient getClient()
    {
        return client;
    }

    /**
     * Pairs the two manager arrays handed to SSLContext.init; the arrays are stored as given.
     */
    public class TrustMaterial
    {
        public final KeyManager[] keyManagers;
        public final TrustManager[] trustManagers;

        public TrustMaterial(KeyManager[] keyManagers, TrustManager[] trustManagers)
        {
            this.keyManagers = keyManagers;
            this.trustManagers = trustManagers;
        }
    }
}
