/*
 * Static helpers for showing contacts. One builds a random display colour from a fixed palette of
 * hex strings, and the other formats phone numbers with Android's PhoneNumberUtils.
 */
package app.contacts.picker;

import android.graphics.Color;
import android.telephony.PhoneNumberUtils;

import app.strings.StringVault;

import java.util.Random;

public class ContactUtils {
    /**
     * The palette has 18 entries, mixing vault-decoded strings with two literal hex values. Its
     * length must stay equal to the nextInt bound in getRandomMaterialColor.
     */
    public static String[] mColors = new String[]{StringVault.decryptSafe("82163"), StringVault.decryptSafe("82164"), StringVault.decryptSafe("82165"), StringVault.decryptSafe("82166"), StringVault.decryptSafe("82167"), StringVault.decryptSafe("82168"), StringVault.decryptSafe("82169"), StringVault.decryptSafe("82170"), StringVault.decryptSafe("82171"), StringVault.decryptSafe("82172"), StringVault.decryptSafe("82173"), StringVault.decryptSafe("82174"), StringVault.decryptSafe("82175"), StringVault.decryptSafe("82176"), StringVault.decryptSafe("82177"), StringVault.decryptSafe("82178"), "BF360C", "37474F"};

    public static int getRandomMaterialColor() {
        // nextInt(18) yields 0 to 17, one index per palette entry. A decoded prefix is joined in
        // front of the hex entry before parseColor reads it.
        return Color.parseColor(StringVault.decryptSafe("82179") + ContactUtils.mColors[new Random().nextInt(18)]);
    }

    public static String formatPhoneNumber(String phoneNumber) {
        // Inputs shorter than 11 characters are formatted whole, with the same country code
        // argument as the long branch.
        if (phoneNumber.length() < 11) {
            return PhoneNumberUtils.formatNumber(phoneNumber, StringVault.decryptSafe("82180"));
        }
        // Split off everything before the last ten digits and format the rest
        String prefix = phoneNumber.substring(0, phoneNumber.length() - 10);
        // substring(-10 + length) equals substring(length - 10). For a 13-character input, the
        // prefix is the first 3 characters and lastDigits the final 10.
        String lastDigits = phoneNumber.substring(-10 + phoneNumber.length());
        // Only the last ten characters go through formatNumber. The prefix is kept as typed and
        // placed between two decoded literal strings.
        return StringVault.decryptSafe("82181") + prefix + StringVault.decryptSafe("82182") + PhoneNumberUtils.formatNumber(lastDigits, StringVault.decryptSafe("82180"));
    }
}
