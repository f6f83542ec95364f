package mx.lormeza.core.mobile.messaging.util;

import app.strings.StringVault;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@SuppressWarnings({"WeakerAccess", "unused", "all"})
public class TokenHasher {

    // Hash of the verification code, the app id, the current date in a fixed zone and a fixed suffix
    public static String buildEqualToken(String verificationCode, String appFirebaseId) {

        // A new formatter on every call, because SimpleDateFormat is not thread-safe.
        DateFormat sdf = new SimpleDateFormat(StringVault.getString("129372"));
        // A fixed zone gives every device the same date string, so the hash changes when that
        // zone's day changes.
        TimeZone tz = TimeZone.getTimeZone(StringVault.getString("129373"));
        sdf.setTimeZone(tz);
        String today = sdf.format(new Date());

        return CryptoUtils.hashString(verificationCode + appFirebaseId + today + StringVault.getString("129374"));
    }


}
