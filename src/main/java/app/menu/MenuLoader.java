/*
 * Builds the app menu from a bundled asset instead of fetching it. The constructor picks the asset
 * from the account: "menuprepaid" for prepaid, "menupreregistro" for pre-registration profiles,
 * and "menu3p" otherwise. It then parses that asset once into a MenuResponse. deliverMenu passes
 * that same parsed object to the listener synchronously, on every call.
 */
package app.menu;

import android.content.Context;

import com.google.gson.Gson;

import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.home.model.MenuResponse;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import com.android.volley.RequestQueue;

public class MenuLoader {
    private final Gson gson = new Gson();
    private final MenuResponseListener listener;
    private final MenuResponse menuResponse;
    private final RequestQueue requestQueue;

    public MenuLoader(Context context, MenuResponseListener l) {
        requestQueue = mx.com.lanlevo.volley.VolleyUtils.createRequestQueue(context);
        requestQueue.stop();
        listener = l;
        AuthManager am = AuthManager.getInstance();
        String menuJson;
        if (am.isPrepaid()) {
            menuJson = AppUtils.readAsset(context, "menuprepaid");
        } else {
            SessionManager sm = SessionManager.getInstance();
            // Needs a non-null profile from SessionManager, or this throws for non-prepaid
            // accounts.
            if (sm.getProfileVO().authType == AuthType.PRE_REGISTRO) {
                menuJson = AppUtils.readAsset(context, "menupreregistro");
            } else {
                menuJson = AppUtils.readAsset(context, "menu3p");
            }
        }

        menuResponse = gson.fromJson(menuJson, MenuResponse.class);
    }

    public void deliverMenu(boolean isFromCache) {
        if (listener != null) {
            listener.getMenuSuccess(menuResponse);
        }
    }

}
