package mx.garrobex.core;

import android.content.Context;

import mx.garrobex.mobile.Preferences;

/**
 * The notifications' name for the app's settings store, {@link Preferences}.
 */
public class AppPreferences extends Preferences {

    public AppPreferences(Context context) {
        super(context);
    }
}
