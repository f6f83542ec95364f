/*
 * Labels a viewed item for analytics by joining channel, category and name into a text capped at
 * 99 characters, optionally prefixed with the account from the current session.
 */
package mx.com.lanlevo.video.totalplay.model;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class FirebaseItemView {

    public final String category;
    public final String name;
    public final String chanel;
    public String sessionId;
    private static final int MAX_LENGHT = 99;

    public FirebaseItemView(String name, String category, String chanel) {
        this.name = name;
        this.category = category;
        this.chanel = chanel;

        // Any exception while reading the session account leaves sessionId as the empty string, so
        // construction itself does not fail.
        try {
            sessionId = SessionManager.getInstance().getProfileVO().getAccount();
        } catch (Exception e) {
            sessionId = "";
        }
    }

    @Override
    public String toString() {
        String result = chanel + " - " + category + " - " + name;
        if (result.length() > MAX_LENGHT) {
            result = result.substring(0, MAX_LENGHT);
        }
        return result;

    }

    public String toStringWithSessionId() {
        // The session id counts toward the 99-character cap, so a longer id leaves less room and
        // the name is cut first.
        String result = sessionId + "|" + chanel + " - " + category + " - " + name;
        if (result.length() > MAX_LENGHT) {
            result = result.substring(0, MAX_LENGHT);
        }
        return result;

    }
}
