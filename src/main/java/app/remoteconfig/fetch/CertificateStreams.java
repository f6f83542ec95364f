/*
 * Builds an in-memory input stream from a string held in StringVault, encoded with a charset name
 * also taken from StringVault; an unsupported charset is rethrown as SSLException.
 */
package app.remoteconfig.fetch;

import app.strings.StringVault;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.net.ssl.SSLException;

public final class CertificateStreams {
    public static InputStream getCertInputStream() throws SSLException {
        boolean unused = true | true;
        try {
            return new ByteArrayInputStream(StringVault.decryptSafe("68589").getBytes(StringVault.decryptSafe("68590")));
        } catch (UnsupportedEncodingException e) {
            throw new SSLException(e.getMessage());
        }
    }
}
