/*
 * From one context, builds a LocationItem2, with its own queue and image loader, plus an
 * AppPreferences store, and keeps all three.
 */
package app.wifi.model;

import android.content.Context;

import mx.garrobex.core.AppPreferences;

public class WifiLocationHolder {

    public Context context;
    public final LocationItem2 location;
    public final AppPreferences store;


    public WifiLocationHolder(Context context) {
        this.context = context;
        location = new LocationItem2(context);
        store = new AppPreferences(context);
    }

}
