/*
 * Holds the selected profile, a stored text value and a channel registry in static fields, partly
 * backed by the default shared preferences. Stored values pass through StringCodec, and the
 * profile is also converted to and from JSON with Gson. initialize must run first, because the
 * setters and the reload path dereference prefs. The channel registry lives only in memory and is
 * guarded by syncObj.
 */
package mx.quanenix.app.mobile.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.bridge.PreferenceReader;
import app.strings.StringVault;

import com.google.gson.Gson;

import mx.quanenix.mobile.features.mobile.utils.StringCodec;
import mx.almenex.app.data.app.model.ProfileResponse;
import mx.almenex.app.data.app.model.ChannelRegistry;

public class ProfilePrefs {
    public static SharedPreferences prefs;
    public static ProfileResponse perfilSeleccionado;
    public static String dn;
    public static float factor;
    public static ChannelRegistry canalesPorPerfil;
    /**
     * Only canalesPorPerfil is accessed under this lock; the other fields are read and written
     * without it.
     */
    public final static Object syncObj = new Object();

    public static void initialize(Context ctx) {
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        Gson gson = new Gson();

        String json = PreferenceReader.getString(prefs, StringVault.decryptSafe("129771"), StringVault.decryptSafe("129772"));
        perfilSeleccionado = gson.fromJson(StringCodec. decode(json), ProfileResponse.class);
        // This local variable shadows the field, and the field is assigned only when a stored
        // value exists, so a missing entry keeps the previous value.
        String dn = PreferenceReader.getString(prefs, StringVault.decryptSafe("129773"), null);
        if(dn != null)
            ProfilePrefs.dn = StringCodec. decode(dn);
    }

    public static ProfileResponse getPerfilSeleccionado() {
    	// Reloads from preferences when nothing is cached or the cached profile has no inner VO,
    	// so a partly filled object gets replaced.
    	if(perfilSeleccionado == null || perfilSeleccionado.getProfileVO() == null) {
    		Gson gson = new Gson();
	        String json = 
	        		PreferenceReader.getString(prefs, StringVault.decryptSafe("129769"), 
	        				StringVault.decryptSafe("129770"));
	        perfilSeleccionado = 
	        		gson.fromJson(StringCodec. decode(json), 
	        				ProfileResponse.class);
    	}
        return perfilSeleccionado;
    }

    public static void setPerfilSeleccionado(ProfileResponse p) {
        perfilSeleccionado = p;
        SharedPreferences.Editor prefsEditor = prefs.edit();
        Gson gson = new Gson();

        String json = StringCodec. encode(gson.toJson(perfilSeleccionado));
        // commit writes synchronously on the calling thread.
        prefsEditor.putString(StringVault.decryptSafe("129775"), json).commit();
    }


    public static ChannelRegistry getCanalesPorPerfil() {
        synchronized (syncObj) {
            return canalesPorPerfil;
        }
    }

    public static void setCanalesPorPerfil(ChannelRegistry canales) {
        synchronized (syncObj) {
            canalesPorPerfil = canales;
        }
    }

    public static void setDN(String dn) {
        ProfilePrefs.dn = dn;
        String prefKey = StringVault.decryptSafe("129774");
        // Passing null deletes the stored entry, and the field also becomes null.
        if (dn == null){
            prefs.edit().remove(prefKey).apply();
        } else {
            // The parameter is reused for the encoded form, while the field keeps the plain value
            // that getDn returns.
            dn = StringCodec. encode(ProfilePrefs.dn);
            // apply writes asynchronously.
            prefs.edit().putString(prefKey, dn).apply();
        }
    }
    public static String getDn(){
        return dn;
    }

}
