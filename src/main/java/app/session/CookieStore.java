/*
 * Keeps a session cookie string in a private SharedPreferences file. init must run first, because
 * every other method reads the static preferences field it sets.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppLog;

public class CookieStore {
    public static SharedPreferences preferences;

    public static void clearCookies(){
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
        // After the clear the reset flag is missing and defaults to true, so this read records it
        // as used; the next getSessionCookie then returns the stored value instead of clearing
        // again.
        getSessionCookie();
    }

    /** The session cookie, under the name the Wi-Fi screens call it by. */
    public static String getSession() {
        return getSessionCookie();
    }

    public static String getSessionCookie(){
        String value = null;
        try{
            // on first read the stored cookie is cleared once
            if(preferences.getBoolean("reset.galletas", true)){
                preferences.edit()
                        .putBoolean("reset.galletas",false)
                        .putString("cookie_session", null)
                        .commit();
                value = null;
            }else{
                value = preferences.getString("cookie_session", null);
            }
        } catch(Exception e){
            AppLog.logDebug("Galleta", "No se encontro la galleta");
        }
        return value;
    }

    public static void setSessionCookie(String cookieSession){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("cookie_session", cookieSession);
        editor.commit();
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences("Galletitas", Context.MODE_PRIVATE);
    }
}
