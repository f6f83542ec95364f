package app;

import android.net.http.SslCertificate;

import app.strings.StringVault;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateUtils {
    private static String TAG;
    
    static {
        CertificateUtils.TAG = CertificateUtils.class.getSimpleName();
    }
    
    /**
     * A null input or any failed conversion gives a null fingerprint.
     */
    public static String getFingerprint(final SslCertificate sslCertificate) {
        return getFingerprint(toX509Certificate(sslCertificate));
    }
    
    /**
     * The digest covers the certificate's encoded bytes. Algorithm or encoding failures are
     * printed and return null.
     */
    public static String getFingerprint(final X509Certificate x509Certificate) {
        String bytesToHex = null;
        if (x509Certificate == null) {
            return null;
        }
        try {
            bytesToHex = bytesToHex(MessageDigest.getInstance(StringVault.decrypt("140182")).digest(x509Certificate.getEncoded()));
        }
        catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            return bytesToHex;
        }
        catch (CertificateEncodingException ex2) {
            ex2.printStackTrace();
            return bytesToHex;
        }
        return bytesToHex;
    }
    
    public static X509Certificate toX509Certificate(final SslCertificate sslCertificate) {
        if (sslCertificate == null) {
            return null;
        }
        // Reads the certificate bytes back out of the bundle that saveState produces. A missing or
        // empty entry yields null.
        final byte[] byteArray = SslCertificate.saveState(sslCertificate).getByteArray(StringVault.decrypt("140180"));
        if (byteArray != null && byteArray.length != 0) {
            try {
                // Any parse failure is printed and turned into null rather than propagated.
                return (X509Certificate)CertificateFactory.getInstance(StringVault.decrypt("140181")).generateCertificate(new ByteArrayInputStream(byteArray));
            }
            catch (CertificateException ex) {
                ex.printStackTrace();
                return null;
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
                return null;
            }
        }
        return null;
    }
    
    public static String bytesToHex(final byte[] array) {
        // Three characters per byte: two hex digits and a separator. The final length is therefore
        // 3n-1.
        final StringBuilder sb = new StringBuilder(array.length * 3);
        for (int i = 0; i < array.length; ++i) {
            // toHexString widens the byte to an int, so 0x1F gives "1f" and -2 gives "fffffffe".
            String hexString = Integer.toHexString(array[i]);
            final int length = hexString.length();
            // A one-digit result gets a one-character prefix so each byte takes two characters.
            if (length == 1) {
                hexString = StringVault.decrypt("140179") + hexString;
            }
            else if (length > 2) {
                // negative bytes are sign-extended; keep only the low byte
                hexString = hexString.substring(length - 2, length);
            }
            // Output is uppercase and colon-separated, for example {0x1F, -2} becomes "1F:FE".
            sb.append(hexString.toUpperCase());
            // No separator follows the last byte, and an empty array yields an empty string.
            if (i < array.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }
}
