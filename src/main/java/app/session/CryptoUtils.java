/*
 * Groups unrelated static helpers. The cipher methods do DES encryption and decryption with Base64
 * text, taking keys either from HexReverseCodec.decode of encoded literals or from the caller.
 * Each cipher call builds a fresh Cipher through createCipher, so no cipher state is shared
 * between calls. The other helpers map rating codes to drawable ids, read fields from a Date,
 * format durations and clock times, build 350 ms slide animations, check for a dialer and replace
 * accented letters.
 */
package app.session;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import app.resources2.DrawableIds;
import app.util.AppLog;

public class CryptoUtils {

    private static final String encodeScheme = "UTF-8";
    /**
     * Security provider name passed to Cipher.getInstance; if no provider of that name is
     * installed, the call throws NoSuchProviderException.
     */
    private static final String codecProvider = "BC";

    /** A short key that stays the same for the same text (its hash code in hex), such as a video URL's. */
    public static String hashString(String text) {
        // The hash may be negative, which gives eight hex digits in two's complement, and
        // different texts can share a key; a null text throws NullPointerException.
        return Integer.toHexString(text.hashCode());
    }

    /**
     * Reverses encryptWithDefaultKey and encryptSafeDefault, which use the same encoded key
     * literal as createDefaultCipher. On any caught failure, such as input that is not Base64 or
     * not a whole number of cipher blocks, it returns the input message itself, so a failed call
     * yields the original string.
     */
    public static String decrypt(String message) {
        try {
            byte[] messageBytes = Base64.decode(message, android.util.Base64.DEFAULT);
            Cipher cipher = createDefaultCipher(Cipher.DECRYPT_MODE);
            return new String(cipher.doFinal(messageBytes));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Encrypts the UTF-8 bytes of message with the DES key built from key and returns Base64 in
     * the DEFAULT format, which adds line breaks and a trailing newline. Every failure propagates
     * to the caller.
     */
    public static String encrypt(String message, String key) throws BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, InvalidKeyException, NoSuchPaddingException, NoSuchProviderException {
        byte[] plainTextBytes = message.getBytes(Charset.forName("UTF-8"));
        Cipher cipher = createCipher(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(plainTextBytes);
        String salida = Base64.encodeToString(encrypted, Base64.DEFAULT);
        return salida;
    }


    /**
     * Matches the exact codes A, AA, B, B-15, C and D without regard to case. Any other code
     * returns 0, and a null rating is caught and logged, which also returns 0.
     */
    public static int ratingToImage(String rating){
        int idImagen = 0;
        try{
            if(rating.equalsIgnoreCase("A"))
                idImagen = DrawableIds.img_clasificacion_a;
            else if(rating.equalsIgnoreCase("AA"))
                idImagen = DrawableIds.img_clasificacion_aa;
            else if(rating.equalsIgnoreCase("B"))
                idImagen = DrawableIds.img_clasificacion_b;
            else if(rating.equalsIgnoreCase("B-15"))
                idImagen = DrawableIds.img_clasificacion_b15;
            else if(rating.equalsIgnoreCase("C"))
                idImagen = DrawableIds.img_clasificacion_c;
            else if(rating.equalsIgnoreCase("D"))
                idImagen = DrawableIds.img_clasificacion_d;
        } catch (Exception e){
            AppLog.logError("", "Error en getClasificacionFromString. " + e.getMessage());
        }

        return idImagen;
    }

    public static Cipher createDefaultCipher(int opMode) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, NoSuchProviderException {
        return createCipher(opMode, HexReverseCodec.decode("89c8f8ba8919f8b82dccd8bc88cc39b9b9ec2bfc1dcc989abafaec"));
    }

    public static Cipher createCipher(int opMode, String key) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, NoSuchProviderException {
        // DESKeySpec takes the first 8 bytes of the key's UTF-8 form and throws
        // InvalidKeyException when there are fewer than 8.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes(encodeScheme));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(keySpec);
        // ECB mode encrypts each 8-byte block on its own, so no IV is needed. PKCS7 padding always
        // adds at least one byte, so both 8 and 9 plaintext bytes encrypt to 16.
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS7Padding", codecProvider);
        cipher.init(opMode, secretKey);
        return cipher;
    }

    public static int getDayOfMonth(Date date){
        // Calendar uses the default time zone and locale, so the same instant can report a
        // different day elsewhere; the hour, minute, month and year helpers below work the same
        // way.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static String formatDurationMinutes(String minutes) {
        String formatedDuration = "0hr 0min";

        try{
            int minutesInt = Integer.parseInt(minutes);
            // Integer division splits the minutes: "135" gives "2hr 15min" and "-75" gives "-1hr
            // -15min", while a non-number leaves the default "0hr 0min".
            formatedDuration = (minutesInt/60) +"hr "+ (minutesInt%60) +"min";
        }catch(Exception e){
            AppLog.logError("", "Error al convertir minutos a horas getDurationFormatForMinutes. " + e.getMessage());
        }
        return formatedDuration;
    }

    public static int getHourOfDay(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinuteOfHour(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.MINUTE);
    }

    public static int getMonth(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH is zero-based, so January returns 0.
        return cal.get(Calendar.MONTH);
    }

    public static int percentage(long bitlateDownloadedByte, long bitrateBytes){
        // Both values are cut to whole thousands before the ratio, so 2,500 of 10,000 becomes 2 of
        // 10 and gives 20 rather than 25. If bitrateBytes is under 1,000 the divisor is 0, and the
        // double result is infinity, returned as Integer.MAX_VALUE, or NaN, returned as 0.
        long bitlateDownloadedMB = (int)(bitlateDownloadedByte/1000);
        long bitrateMB = (int)(bitrateBytes/1000);
        double bitlateDownloadedPercent =  ((double)bitlateDownloadedMB/(double)bitrateMB)*100;

        return ((Double)bitlateDownloadedPercent).intValue();
    }

    public static int getYear(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR);
    }
    public static Animation createSlideInLeftAnimation(){
        // Starts one parent width to the left and ends at the normal position with no vertical
        // move. The right variant below starts one width to the right, and the slide-out pair runs
        // the same way in reverse.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setDuration(350);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    public static Animation createSlideInRightAnimation(){
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setDuration(350);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    public static boolean hasDialerApp(Context context){

        // True when at least one installed activity can handle a dial intent for a tel: URI; the
        // query itself places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550000000"));
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
        return infos.size() > 0;

    }

    public static String removeAccents(String cadena){
        // Besides the listed letters, spaces become %20, and both ñ and Ñ become lowercase n.
        // Characters not listed, such as Í, pass through unchanged.
        String newCadena = cadena.replace("ñ","n").replace(" ","%20").replace("Ñ","n")
                .replace("á","a").replace("Á","A").replace("é","e").replace("É","E").replace("í","i")
                .replace("ë","e").replace("ó","o").replace("Ó","O").replace("ú","u").replace("Ú","U");

        return newCadena;
    }

    public static String formatTime(long milis) {
        // Worked example: 3,725,000 ms gives 1 hour with a remainder of 125,000, which is 2
        // minutes and 5 seconds, so the result is "1:02:05". Positive hours are not padded, and
        // zero hours print "00:".
        int hours = (int) (milis / 3600000L);
        long remainder = milis % 3600000L;
        // The cast applies to remainder before the division; the value fits an int because its
        // magnitude is below 3,600,000.
        int minutes = (int) remainder / 60000;
        int seconds = (int) (remainder % 60000L / 1000L);
        String time = "";
        if(hours > 0){
            time = hours +":";
        } else {
            time = "00:";
        }
        if(minutes < 10){
            time += "0" + minutes;
        } else {
            time += minutes + "";
        }
        time += ":";
        if(seconds < 10){
            time += "0" + seconds;
        } else {
            time += seconds + "";
        }
        return time;
    }

    public static String formatTimeAbsolute(long milis) {
        int hours = (int) (milis / 3600000L);
        long remainder = milis % 3600000L;
        int minutes = (int) remainder / 60000;
        int seconds = (int) (remainder % 60000L / 1000L);
        // Java's remainder keeps the sign of negative input, so minutes and seconds are flipped
        // positive: -65,000 ms gives "00:01:05". Negative hours fall into the "00:" branch, so
        // whole hours are not shown for negative input.
        if(seconds < 0){
            seconds = seconds*-1;
        }
        if(minutes < 0){
            minutes = minutes*-1;
        }

        String time = "";
        if(hours > 0){
            time = (hours +":").replace("-","");
        } else {
            time = "00:";
        }
        if(minutes < 10){
            time += ("0" + minutes).replace("-","");
        } else {
            time += ("" + minutes).replace("-","");
        }
        time += ":";
        if(seconds < 10){
            time += ("0" + seconds).replace("-","");
        } else {
            time += ("" + seconds).replace("-","");
        }


        return time;
    }

    public static Animation createSlideOutLeftAnimation() {
        Animation animOut = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animOut.setDuration(350);
        animOut.setInterpolator(new AccelerateInterpolator());
        return animOut;
    }

    public static Animation createSlideOutRightAnimation() {
        Animation animOut = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animOut.setDuration(350);
        animOut.setInterpolator(new AccelerateInterpolator());
        return animOut;
    }

    /**
     * Returns the string "ERROR" when encryption throws a checked exception. Unchecked ones, such
     * as the NullPointerException from a null message, still reach the caller.
     */
    public static String encryptSafe(String message, String key) {
        try {
            return encrypt(message, key);
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
        return "ERROR";
    }

    public static String encryptWithAltKey(String message) throws BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, InvalidKeyException, NoSuchPaddingException, NoSuchProviderException {
        // Uses a different encoded key literal from the one shared by the default methods and
        // createDefaultCipher.
        return encrypt(message, HexReverseCodec.decode("dcecfcdc9abafa6b8abb2b"));
    }

    public static String encryptWithDefaultKey(String message) throws BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, InvalidKeyException, NoSuchPaddingException, NoSuchProviderException {
        return encrypt(message, HexReverseCodec.decode("89c8f8ba8919f8b82dccd8bc88cc39b9b9ec2bfc1dcc989abafaec"));
    }

    public static long percentOf(long percent, long number){
        // Computed in double and truncated toward zero: percentOf(15, 250) is 37.5, returned as
        // 37.
        return (long)((percent/100.0)*number);
    }

    public static String encryptSafeDefault(String message) {
        return encryptSafe(message, HexReverseCodec.decode("89c8f8ba8919f8b82dccd8bc88cc39b9b9ec2bfc1dcc989abafaec"));
    }

    /**
     * The password-based cipher (master key, data, cipher name) that the request helpers call
     * through this class: UrlHasher does the work.
     */
    public static String encrypt(String masterkey, String data, String cipher, int base64Format) {
        return mx.talrolor.client.features.messaging.util.UrlHasher.encrypt(masterkey, data, cipher, base64Format);
    }

    /**
     * Counterpart of the four-argument encrypt; it passes the master key, data and cipher name on
     * to UrlHasher.decrypt.
     */
    public static String decrypt(String masterkey, String data, String cipher) {
        return mx.talrolor.client.features.messaging.util.UrlHasher.decrypt(masterkey, data, cipher);
    }
}
