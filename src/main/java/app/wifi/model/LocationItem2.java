package app.wifi.model;

import android.content.Context;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import mx.com.lanlevo.volley.VolleyUtils;

import x0.j_2;

public class LocationItem2 {

    public final Byte labelId = 4;
    public Byte status = 0;
    public j_2 queue;
    public final ImageLoader imageLoader;

    public LocationItem2(Context context) {
        // Each instance builds its own request queue and image loader from the context.
        this.queue = VolleyUtils.createRequestQueue(context);
        this.imageLoader = ImageLoaderFactory.create(context);
    }


}
