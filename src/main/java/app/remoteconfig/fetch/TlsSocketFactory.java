package app.remoteconfig.fetch;

import app.strings.StringVault;

import app.device.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Socket factory whose trust comes from the certificates in TrustedCertificates, and whose sockets
 * have only a fixed set of protocols enabled.
 */
public final class TlsSocketFactory extends SSLSocketFactory {

   public SSLSocketFactory delegate;
    public TrustManager[] instanceTrustManagers;
    public SSLContext sslContext;
    public static TrustManager[] trustManagers;
    public static final String TAG = TlsSocketFactory.class.getSimpleName();

    public TlsSocketFactory() {
        try {
            this.sslContext = SSLContext.getInstance(StringVault.decryptSafe("68373"));
            instanceTrustManagers = loadTrustManagers();
            // Null key managers mean no client certificate; a null SecureRandom selects the
            // default source.
            sslContext.init(null, instanceTrustManagers, null);
            delegate = sslContext.getSocketFactory();
        } catch (Exception e) {
            // On failure delegate stays null, and every override below then throws
            // NullPointerException.
            Logger.log(TlsSocketFactory.class, 3, e);
        }
    }

      /**
     * Create tls socket factory.
     *
     * @return the tls socket factory
     */
    public static TlsSocketFactory create() {
        return new TlsSocketFactory();
    }

    public final Socket applyTlsProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // Copied into an ArrayList because Arrays.asList is fixed-size and retainAll would
            // throw UnsupportedOperationException on removal.
            java.util.List<String> supportedProtocols = new ArrayList<>(Arrays.asList(sslSocket.getSupportedProtocols()));
            java.util.List<String> wantedProtocols = Arrays.asList(StringVault.decryptSafe("68374"),
                    StringVault.decryptSafe("68375"), StringVault.decryptSafe("68376"));

            // Only keep those protocols from our wanted list that are supported
            supportedProtocols.retainAll(wantedProtocols);

            // If none of the wanted protocols is supported, the enabled list is empty and the
            // handshake fails.
            sslSocket.setEnabledProtocols(supportedProtocols.toArray(new String[supportedProtocols.size()]));
        }

        return socket;
    }

    // trust managers built from the bundled certificates, shared by all instances
    public final TrustManager[] loadTrustManagers() {
        // Built on the first call and shared through the static field afterwards.
        if (trustManagers == null) {
            try {
                KeyStore trustKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null creates an empty keystore, which must happen before entries
                // can be added.
                trustKeyStore.load(null, null);

                CertificateFactory certificateFactory = CertificateFactory.getInstance(StringVault.decryptSafe("68377"));
                InputStream inputStream = TrustedCertificates.getCertInputStream();
                java.util.Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(inputStream);

                for (Certificate certificate : certificates) {
                    if (certificate instanceof X509Certificate) {
                        X509Certificate x509Certificate = (X509Certificate) certificate;
                        // The subject DN is the alias, so certificates sharing a subject overwrite
                        // each other and the last one is kept.
                        trustKeyStore.setCertificateEntry(x509Certificate.getSubjectDN().getName(), certificate);
                    }
                }

                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(trustKeyStore);

                instanceTrustManagers = trustManagerFactory.getTrustManagers();
            } catch (Exception e) {
                Logger.log(TlsSocketFactory.class, 3, e);
            }

            // After a failure this stores null, so a later call tries again. SSLContext.init given
            // null uses the installed default trust managers.
            trustManagers = instanceTrustManagers;
        }

        return trustManagers;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Every creation path goes through applyTlsProtocols so the protocol list always applies.
        return applyTlsProtocols(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return applyTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return applyTlsProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return applyTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return applyTlsProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }
}
