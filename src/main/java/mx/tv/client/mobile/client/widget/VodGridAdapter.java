package mx.tv.client.mobile.client.widget;

import android.app.Activity;

import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.CatalogListAdapter;

/**
 * The poster grid of a VOD category: CatalogListAdapter (each title's medium image, a tap opens
 * its detail) under the name the category screen gives it.
 */
public class VodGridAdapter extends CatalogListAdapter {

    public VodGridAdapter(Activity activity) {
        super(activity);
    }
}
