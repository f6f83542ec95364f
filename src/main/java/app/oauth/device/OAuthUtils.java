/*
 * Produces HMAC signatures and time-stamped random strings. hmacSign keys a Mac with the secret
 * and returns the digest as URL-safe Base64, or null on failure. The nonce builders format the
 * current time with a StringVault pattern and time zone, then append the decimal text of a random
 * int, Base64-encoded. A single static SecureRandom serves every call.
 */
package app.oauth.device;

import android.util.Base64;

import androidx.annotation.NonNull;

import app.strings.StringVault;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;


import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility functions for signing data and generating nonces
 */
public class OAuthUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * <p>Signs data with a secret key.</p>
     *
     * @param data   to sign
     * @param secret to sign the data with
     * @return URL-safe Base64 signature, or null if signing fails
     */
    public static String hmacSign(@NonNull String data, @NonNull String secret) {

        Mac mac;
        String hmac = null;

        // One algorithm name is used both for the key spec and for Mac.getInstance, so the key
        // type always matches the Mac.
        final String algorithmName = StringVault.getString("75979");
        final String charsetName = StringVault.getString("75980");

        try {

            SecretKeySpec key = new SecretKeySpec(secret.getBytes(charsetName),
                    algorithmName);

            mac = Mac.getInstance(algorithmName);
            mac.init(key);

            byte[] macBytes = mac.doFinal(data.getBytes(charsetName));

            // Without NO_WRAP, Android's encoder ends the output with a line break, so the
            // returned signature carries a trailing newline.
            hmac = new String(Base64.encode(macBytes, Base64.NO_PADDING | Base64.URL_SAFE));

        } catch (InvalidKeyException | NoSuchAlgorithmException | UnsupportedEncodingException e) {

            // signing failed, null is returned

        }

        return hmac;
    }

    private static String buildNonce(final int base64Settings) {

        String timestamp;
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe, across threads.
        DateFormat df = new SimpleDateFormat(StringVault.getString("75977"));
        df.setTimeZone(java.util.TimeZone.getTimeZone(StringVault.getString("75978")));

        timestamp = df.format(new Date());

        // nextInt covers the whole int range, so the text can be negative; for example, -123
        // becomes "-123" before encoding. Widening to long leaves the value unchanged.
        long randNumLong = RANDOM.nextInt();
        String strRandNum = String.valueOf(randNumLong);
        String nonce = timestamp + Base64.encodeToString(strRandNum.getBytes(),
                base64Settings);

        return nonce;
    }

    /**
     * Omits NO_WRAP, so unlike generateRequestId the result ends with a line break from the
     * encoder.
     */
    public static String generateNonce() {

        return buildNonce(Base64.NO_PADDING | Base64.URL_SAFE);

    }

    public static String generateRequestId() {

        return buildNonce(Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);

    }


    /**
     * Builds the same form as generateNonce, with the prefix placed between the timestamp and the
     * random part; it uses its own pattern and zone names from StringVault.
     */
    public static String generateNonceWithPrefix(@NonNull String prefix) {

        String timestamp;
        DateFormat df = new SimpleDateFormat(StringVault.getString("75985"));
        df.setTimeZone(java.util.TimeZone.getTimeZone(StringVault.getString("75986")));

        timestamp = df.format(new Date());

        long randNumLong = RANDOM.nextInt();
        String strRandNum = String.valueOf(randNumLong);
        String nonce = timestamp + prefix + Base64.encodeToString(strRandNum.getBytes(),
                Base64.NO_PADDING | Base64.URL_SAFE);

        return nonce;
    }
}
