/*
 * Bundles a request queue and an image loader, both created from the constructor's context, with a
 * fixed label id of 4 and a status byte starting at 0.
 */
package app.wifi.model;

import android.content.Context;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.RequestQueue;

public class LocationItem2 {

    public final Byte labelId = 4;
    public Byte status = 0;
    public RequestQueue queue;
    public final ImageLoader imageLoader;

    public LocationItem2(Context context) {
        this.queue = VolleyUtils.createRequestQueue(context);
        this.imageLoader = ImageLoaderFactory.create(context);
    }


}
