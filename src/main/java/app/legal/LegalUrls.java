/*
 * Builds policy, terms and privacy page addresses by joining a base address, loaded once from
 * StringVault when the class initializes, with the given language and country, each placed after a
 * further StringVault piece.
 */
package app.legal;

import app.strings.StringVault;

public class LegalUrls {
    private static String POLICY_URL = StringVault.getString("81745");
    private static String PRIVACY_URL = StringVault.getString("81746");
    private static String TERMS_URL = StringVault.getString("81747");

    static {
        if (1 == 0) {
            int i = 1 & 1;
        }
    }

    public static String getPolicyUrl(String country, String lang) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // A null lang or country is joined in as the text "null" rather than failing.
        return  POLICY_URL + StringVault.getString("81748") + lang + StringVault.getString("81749") + country;
    }

    public static String getTermsUrl(String country, String lang) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The terms address uses its own pair of StringVault pieces, different from those of the
        // policy address.
        return  TERMS_URL + StringVault.getString("81752") + lang + StringVault.getString("81753") + country;
    }

    public static String getPrivacyUrl(String country, String lang) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The privacy address has the same shape, also with its own StringVault pieces.
        return  PRIVACY_URL + StringVault.getString("81750") + lang + StringVault.getString("81751") + country;
    }
}
