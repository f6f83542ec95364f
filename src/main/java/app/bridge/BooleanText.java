/*
 * Maps a boolean to one of two vault-stored strings, chosen by the flag.
 */
package app.bridge;

import app.strings.StringVault;

public class BooleanText {

    public static String bool(boolean b) {
        return (b ? StringVault.decrypt("140488") : StringVault.decrypt("140489"));
    }
}
