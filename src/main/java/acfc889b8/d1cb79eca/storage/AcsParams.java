/*
 * Wraps a symmetric secret key under an RSA public key with OAEP parameters so the key can be held
 * or passed on in encrypted form. wrapKey builds the OAEP parameters, initialises a cipher with
 * them and the public key, then encrypts the key's encoded bytes. Every failure is turned into a
 * DecodeException. The five public fields are not read by any code in this class.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringDecoder;

import sdk.core.security.crypto.common.exceptions.DecodeException;

import java.security.AlgorithmParameters;
import java.security.Provider;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class AcsParams {
    public String tag;
    public Boolean flag;
    public String value;
    public String label;
    public String kind;

    static {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
    }

    public static byte[] wrapKey(
            RSAPublicKey publicKey,
            SecretKey key,
            Provider provider
    ) throws DecodeException {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        try {
            AlgorithmParameters params;
            // A null provider means the parameters and the cipher are both looked up from the
            // installed providers in preference order; otherwise both come from the given
            // provider.
            if (provider == null) {
                params = AlgorithmParameters.getInstance(StringDecoder.decryptSafe("44357"));
            } else {
                params = AlgorithmParameters.getInstance(StringDecoder.decryptSafe("44357"), provider);
            }
            // The digest and mask-generation names come from decoded strings, while the MGF1
            // digest is fixed to SHA-256 and the label uses the default source.
            params.init(new OAEPParameterSpec(
                    StringDecoder.decryptSafe("44358"),
                    StringDecoder.decryptSafe("44359"),
                    MGF1ParameterSpec.SHA256,
                    PSource.PSpecified.DEFAULT
            ));
            Cipher cipher;
            if (provider == null) {
                cipher = Cipher.getInstance(StringDecoder.decryptSafe("44360"));
            } else {
                cipher = Cipher.getInstance(StringDecoder.decryptSafe("44360"), provider);
            }
            // If the provider rejects these parameters for the key, init throws and the generic
            // catch below wraps that error.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, params);
            return cipher.doFinal(key.getEncoded());
        } catch (IllegalBlockSizeException ex) {
            // IllegalBlockSizeException, which doFinal throws when the encoded key does not fit in
            // one OAEP block, gets a fixed message; any other exception keeps its own message as
            // the DecodeException text.
            throw new DecodeException(StringDecoder.decryptSafe("44361"), ex);
        } catch (Exception ex) {
            throw new DecodeException(ex.getMessage(), ex);
        }
    }
}
