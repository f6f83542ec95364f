/*
 * Collects stateless static helpers for an Android app: mapping a classification code to a
 * drawable, formatting minute counts and millisecond durations as text, building horizontal slide
 * animations, reading calendar fields from a Date, rewriting text through fixed replacements, and
 * DES encryption and decryption of strings carried as Base64. Most text it compares, prints or
 * keys with comes from StringVault.decryptSafe by numeric id, so results depend on those stored
 * values. All crypto helpers go through getCloudDesCipher, which builds a fresh Cipher per call.
 * encrypt, decrypt and decryptWithKey catch crypto failures and return a fallback string, while
 * the other crypto helpers throw.
 */
package mx.quanenix.mobile.features.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.strings.StringVault;

import java.util.Calendar;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.quanenix.mobile.resources.R;
import mx.vellarel.le27fa135.util.AppLogger;

/**
 * Has no fields, so every method depends only on its arguments, StringVault and the platform.
 */
public class AppUtils {

    /**
     * Compares the input case-insensitively against six StringVault texts in order and returns the
     * drawable of the first match; an unmatched code returns 0, which Android never uses as a
     * resource id, so 0 means no image.
     */
    public static int getClasificacionFromString(String clasificacion) {
        int clasificacionResource = 0;

        try {
            if (clasificacion.equalsIgnoreCase(StringVault.decryptSafe("130352"))) {
                clasificacionResource = R.drawable.img_clasificacion_a;
            } else if (clasificacion.equalsIgnoreCase(StringVault.decryptSafe("130353"))) {
                clasificacionResource = R.drawable.img_clasificacion_aa;
            } else if (clasificacion.equalsIgnoreCase(StringVault.decryptSafe("130354"))) {
                clasificacionResource = R.drawable.img_clasificacion_b;
            } else if (clasificacion.equalsIgnoreCase(StringVault.decryptSafe("130355"))) {
                clasificacionResource = R.drawable.img_clasificacion_b15;
            } else if (clasificacion.equalsIgnoreCase(StringVault.decryptSafe("130356"))) {
                clasificacionResource = R.drawable.img_clasificacion_c;
            } else if (clasificacion.equalsIgnoreCase(StringVault.decryptSafe("130357"))) {
                clasificacionResource = R.drawable.img_clasificacion_d;
            }
        } catch (Exception exception) {
            // A null classification throws inside the try and lands here, so it also returns 0,
            // after a warning log.
            AppLogger.w(StringVault.decryptSafe("130359"), StringVault.decryptSafe("130358") + exception.getMessage());
        }

        return clasificacionResource;
    }

    /**
     * Splits a whole-minute count into hours and remaining minutes, e.g. "135" gives hours 2 and
     * mins 15, joined between the StringVault prefix and separator and ending in "min"; negative
     * input is not rejected, so "-75" gives hours -1 and mins -15.
     */
    public static String getDurationFormatForMinutes(String minutes) {
        String prefix = StringVault.decryptSafe("130365");
        String output;
        try {
            int totalMinutes = Integer.parseInt(minutes);
            int hours = totalMinutes / 60;
            int mins = totalMinutes % 60;
            output = prefix + hours + StringVault.decryptSafe("130366") + mins + "min";
        } catch (Exception exception) {
            // Null, blank or non-numeric input fails Integer.parseInt and falls to a fixed
            // StringVault text; the prefix doubles as the log tag.
            AppLogger.w(prefix, StringVault.decryptSafe("130367") + exception.getMessage());
            output = StringVault.decryptSafe("130368");
        }
        return output;
    }

    /**
     * Starts the view one full parent width to the right (fromXDelta 1.0 relative to parent) and
     * ends at its own position, with no vertical move.
     */
    public static Animation slideInFromRight() {
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        // All four slides share 350 ms and an AccelerateInterpolator, so motion starts slow and is
        // fastest at the end; keeping them equal keeps an in slide and an out slide run together
        // in step.
        slide.setDuration(350);
        slide.setInterpolator(new AccelerateInterpolator());
        return slide;
    }

    /**
     * Mirror of slideInFromRight: moves from the resting position to one parent width to the left.
     */
    public static Animation slideOutToLeft() {
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        slide.setDuration(350);
        slide.setInterpolator(new AccelerateInterpolator());
        return slide;
    }

    /**
     * Enters from one parent width to the left (-1.0) and stops at the resting position.
     */
    public static Animation slideInFromLeft() {
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        slide.setDuration(350);
        slide.setInterpolator(new AccelerateInterpolator());
        return slide;
    }

    /**
     * Leaves toward the right, ending one parent width past the resting position.
     */
    public static Animation slideOutToRight() {
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        slide.setDuration(350);
        slide.setInterpolator(new AccelerateInterpolator());
        return slide;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds; e.g. 3,725,000 ms gives hours 1, mins
     * 2, secs 5. Hours appear only when above zero, followed by the separator; minutes and seconds
     * each take one of two StringVault prefixes, chosen by whether the value is under 10.
     */
    public static String formatDuration(long duration) {
        // The divisors are int products (3,600,000 and 60,000) that fit in int, and the long
        // dividend keeps each division in long.
        int hours = (int) (duration / (1000 * 60 * 60));
        // The int cast binds before the division; it cannot change the result because the
        // remainder's magnitude is below 3,600,000.
        int mins = (int) (duration % (1000 * 60 * 60)) / (1000 * 60);
        int secs = (int) ((duration % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        String separator = StringVault.decryptSafe("130376");
        String durationString = hours > 0 ? hours + separator : StringVault.decryptSafe("130377");
        durationString += (mins < 10) ? StringVault.decryptSafe("130378") + mins : StringVault.decryptSafe("130379") + mins;
        durationString += separator;
        durationString += (secs < 10) ? StringVault.decryptSafe("130378") + secs : StringVault.decryptSafe("130379") + secs;

        return durationString;
    }

    /**
     * Same split as formatDuration, but elapsedTime is reduced to its remainder after each unit.
     */
    public static String formatElapsedTime(long elapsedTime) {
        int hours = (int) (elapsedTime / (1000 * 60 * 60));
        elapsedTime = elapsedTime % (1000 * 60 * 60);

        int mins = (int) (elapsedTime / (1000 * 60));
        elapsedTime = elapsedTime % (1000 * 60);

        int secs = (int) (elapsedTime / 1000);

        // Negative input keeps its sign through the remainders, so it is flipped here: -65,000 ms
        // gives mins -1 and secs -5, printed as 1 and 5, while negative hours simply fall to the
        // no-hours branch.
        if (secs < 0) secs *= -1;
        if (mins < 0) mins *= -1;

        String clean = StringVault.decryptSafe("130380");
        String dirty = StringVault.decryptSafe("130381");
        String realClean = StringVault.decryptSafe("130382");

        // Each piece is passed through replace(dirty, realClean) before joining, so any occurrence
        // of the dirty text in a number or prefix is swapped out.
        String durationString = hours > 0 ? (hours + clean).replace(dirty, realClean) : StringVault.decryptSafe("130383");
        durationString += (mins < 10) ? (StringVault.decryptSafe("130384") + mins).replace(dirty, realClean) : (realClean + mins)
                .replace(dirty, realClean);
        // The separator between minutes and seconds is appended without the replace step.
        durationString += clean;
        durationString += (secs < 10) ? (StringVault.decryptSafe("130384") + secs).replace(dirty, realClean) : (realClean + secs)
                .replace(dirty, realClean);

        return durationString;
    }

    /**
     * Truncates both durations to whole seconds before dividing, so 1,999 ms counts as 1 s; e.g.
     * 30,500 of 120,000 ms gives 30 / 120 * 100 = 25. A zero total divides as doubles: 0/0 is NaN
     * and intValue gives 0, while a positive current over zero is Infinity and gives
     * Integer.MAX_VALUE.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage;
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        percentage = (((double) currentSeconds) / totalSeconds) * 100;

        return percentage.intValue();
    }

    /**
     * Dividing by 100.0 first moves the math to double, then the cast truncates toward zero:
     * percentOf(250, 30) is 75 and percentOf(5, 30) is 1 (from 1.5).
     */
    public static long percentOf(long total, long percent) {
        return (long) (total / 100.0D * percent);
    }

    /**
     * These field getters read the Date through a Calendar in the default time zone, so one
     * instant can give different values on devices set to other zones.
     */
    public static int getYear(Date _date) {
        Calendar c = Calendar.getInstance();
        c.setTime(_date);

        return c.get(Calendar.YEAR);
    }

    /**
     * HOUR_OF_DAY is the 24-hour clock, 0 to 23.
     */
    public static int getHour(Date _date) {
        Calendar c = Calendar.getInstance();
        c.setTime(_date);

        return c.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinut(Date _date) {
        Calendar c = Calendar.getInstance();
        c.setTime(_date);

        return c.get(Calendar.MINUTE);
    }

    /**
     * Calendar.MONTH is zero-based, so January returns 0 and December 11.
     */
    public static int getMon(Date _date) {
        Calendar c = Calendar.getInstance();
        c.setTime(_date);
        return c.get(Calendar.MONTH);
    }

    public static int getDay(Date _date) {
        Calendar c = Calendar.getInstance();
        c.setTime(_date);

        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Applies three StringVault replacements in sequence, each over the output of the previous
     * one, then runs normalizeAccents; two of the sources share one replacement text.
     */
    public static String normalizeText(String value) {
        String temp = value
                .replace(StringVault.decryptSafe("130371"), StringVault.decryptSafe("130372"))
                .replace(StringVault.decryptSafe("130373"), StringVault.decryptSafe("130374"))
                .replace(StringVault.decryptSafe("130375"), StringVault.decryptSafe("130372"));


        return normalizeAccents(temp);
    }

    /**
     * Ten literal, case-sensitive replace calls applied in order, each seeing the previous result;
     * two different source texts map to the same target.
     */
    public static String normalizeAccents(String value) {
        String temp = value
                .replace(StringVault.decryptSafe("130385"), StringVault.decryptSafe("130386"))
                .replace(StringVault.decryptSafe("130387"), StringVault.decryptSafe("130388"))
                .replace(StringVault.decryptSafe("130389"), StringVault.decryptSafe("130390"))
                .replace(StringVault.decryptSafe("130391"), StringVault.decryptSafe("130392"))
                .replace(StringVault.decryptSafe("130393"), StringVault.decryptSafe("130394"))
                .replace(StringVault.decryptSafe("130395"), StringVault.decryptSafe("130390"))
                .replace(StringVault.decryptSafe("130396"), StringVault.decryptSafe("130397"))
                .replace(StringVault.decryptSafe("130398"), StringVault.decryptSafe("130399"))
                .replace(StringVault.decryptSafe("130400"), StringVault.decryptSafe("130401"))
                .replace(StringVault.decryptSafe("130402"), StringVault.decryptSafe("130403"));

        return temp;
    }

    /**
     * Takes its key from StringVault through StringCodec.decode, so every cipher from this
     * overload shares one key.
     */
    public static Cipher getCloudDesCipher(int mode) throws java.io.UnsupportedEncodingException, java.security.InvalidKeyException, java.security.NoSuchAlgorithmException, java.security.spec.InvalidKeySpecException, javax.crypto.NoSuchPaddingException, java.security.NoSuchProviderException {
        return getCloudDesCipher(mode, StringCodec.decode(StringVault.decryptSafe("130360")));
    }

    public static Cipher getCloudDesCipher(int mode, String key) throws java.io.UnsupportedEncodingException, java.security.InvalidKeyException, java.security.NoSuchAlgorithmException, java.security.spec.InvalidKeySpecException, javax.crypto.NoSuchPaddingException, java.security.NoSuchProviderException {
        javax.crypto.spec.DESKeySpec dks;
        javax.crypto.SecretKey desKey;
        // DESKeySpec uses only the first 8 bytes of the encoded key: fewer than 8 bytes throws
        // InvalidKeyException, and bytes past the eighth are ignored.
        dks = new javax.crypto.spec.DESKeySpec(key.getBytes(java.nio.charset.Charset.forName(StringVault.decryptSafe("130361"))));
        desKey = javax.crypto.SecretKeyFactory.getInstance(StringVault.decryptSafe("130362")).generateSecret(dks);
        // Transformation and provider name both come from StringVault; an absent provider surfaces
        // as NoSuchProviderException and an unknown transformation as NoSuchAlgorithmException or
        // NoSuchPaddingException.
        Cipher des = Cipher.getInstance(StringVault.decryptSafe("130363"), StringVault.decryptSafe("130364"));
        // A new Cipher is built and initialised on every call, so no cipher state is shared
        // between callers or threads.
        des.init(mode, desKey);
        return des;
    }

    /**
     * Encrypts under the key behind id 130404; failures return the fallback text of the
     * two-argument overload.
     */
    public static String encrypt(String value) {
        return encrypt(value, StringCodec.decode(StringVault.decryptSafe("130404")));
    }

    /**
     * Only the listed checked exceptions are caught and printed, then a StringVault fallback text
     * is returned in place of ciphertext; a null value throws NullPointerException from getBytes,
     * which is not caught.
     */
    public static String encrypt(String value, String key) {
        try {
            return encryptWithKey(value, key);
        } catch (java.security.spec.InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (java.security.InvalidKeyException e) {
            e.printStackTrace();
        } catch (java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (java.security.NoSuchProviderException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }

        return StringVault.decryptSafe("130405");
    }

    /**
     * Unlike encrypt, this and the other key-specific encrypt variants let every crypto exception
     * reach the caller.
     */
    public static String encrypt2(String value) throws BadPaddingException, IllegalBlockSizeException, java.security.NoSuchAlgorithmException, java.security.spec.InvalidKeySpecException, java.io.UnsupportedEncodingException, java.security.InvalidKeyException, javax.crypto.NoSuchPaddingException, java.security.NoSuchProviderException {
        return encryptWithKey(value, StringCodec.decode(StringVault.decryptSafe("130349")));
    }

    public static String encryptWithAltKey(String value) throws BadPaddingException, IllegalBlockSizeException, java.security.NoSuchAlgorithmException, java.security.spec.InvalidKeySpecException, java.io.UnsupportedEncodingException, java.security.InvalidKeyException, javax.crypto.NoSuchPaddingException, java.security.NoSuchProviderException {
        return encryptWithKey(value, StringCodec.decode(StringVault.decryptSafe("130351")));
    }

    /**
     * A NIP in DES under the alternate key, as the NIP screens send it (encryptWithAltKey); Base64
     * with line breaks, which the callers strip.
     */
    public static String encryptWithDesNip(String nip) throws BadPaddingException, IllegalBlockSizeException, java.security.NoSuchAlgorithmException, java.security.spec.InvalidKeySpecException, java.io.UnsupportedEncodingException, java.security.InvalidKeyException, javax.crypto.NoSuchPaddingException, java.security.NoSuchProviderException {
        return encryptWithAltKey(nip);
    }

    /**
     * Decrypts under the key behind id 130348 through decryptWithKey, so a failure returns the
     * input unchanged instead of throwing, even though the signature declares checked exceptions.
     */
    public static String decryptWithAltKey(String value) throws BadPaddingException, IllegalBlockSizeException, java.security.NoSuchAlgorithmException, java.security.spec.InvalidKeySpecException, java.io.UnsupportedEncodingException, java.security.InvalidKeyException, javax.crypto.NoSuchPaddingException, java.security.NoSuchProviderException {
        return decryptWithKey(value, StringCodec.decode(StringVault.decryptSafe("130348")));
    }

    /**
     * Encodes the text in the StringVault charset, encrypts with a fresh cipher for key, and
     * Base64-encodes with DEFAULT flags, which wrap lines at 76 characters and end with a newline.
     */
    public static String encryptWithKey(String text, String key) throws BadPaddingException, IllegalBlockSizeException, java.security.NoSuchAlgorithmException, java.security.spec.InvalidKeySpecException, java.io.UnsupportedEncodingException, java.security.InvalidKeyException, javax.crypto.NoSuchPaddingException, java.security.NoSuchProviderException {
        byte[] plainTextBytes = text.getBytes(java.nio.charset.Charset.forName(StringVault.decryptSafe("130350")));
        return android.util.Base64.encodeToString(getCloudDesCipher(Cipher.ENCRYPT_MODE, key).doFinal(plainTextBytes), android.util.Base64.DEFAULT);
    }

    /**
     * Base64-decodes, decrypts under the key of the one-argument getCloudDesCipher, and builds a
     * String in the platform default charset. On any caught failure, including bad Base64
     * (IllegalArgumentException) or a NullPointerException, it returns the input as is, so a
     * result equal to the input may mean decryption failed.
     */
    public static String decrypt(String value) {
        try {
            byte[] raw = android.util.Base64.decode(value, android.util.Base64.DEFAULT);
            byte[] stringBytes = getCloudDesCipher(Cipher.DECRYPT_MODE).doFinal(raw);
            String decrypted = new String(stringBytes);

            return decrypted;
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (java.security.InvalidKeyException e) {
            e.printStackTrace();
        } catch (java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (java.security.spec.InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (java.security.NoSuchProviderException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Same steps as decrypt with an explicit key; NullPointerException is not caught here, so it
     * propagates.
     */
    public static String decryptWithKey(String value, String key) {
        try {
            byte[] raw = android.util.Base64.decode(value, android.util.Base64.DEFAULT);
            byte[] stringBytes = getCloudDesCipher(Cipher.DECRYPT_MODE, key).doFinal(raw);
            String decrypted = new String(stringBytes);

            return decrypted;
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (java.security.InvalidKeyException e) {
            e.printStackTrace();
        } catch (java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (java.security.spec.InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (java.security.NoSuchProviderException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Builds an intent from a StringVault action and URI and reports whether at least one
     * installed activity resolves it; flag 0 applies no extra match filtering.
     */
    public static boolean isCallingSupported(Context context) {
        Uri uri = Uri.parse(StringVault.decryptSafe("130369"));
        Intent intent = new Intent(StringVault.decryptSafe("130370"), uri);
        return context.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
    }
}
