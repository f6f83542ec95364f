package app.image;

import android.content.Context;

import mx.com.lanlevo.volley.VolleyUtils;

/**
 * Builds an ImageLoader on its own request queue, caching up to an eighth of the app's memory.
 */
public final class ImageLoaderFactory {

    private ImageLoaderFactory() {
    }

    public static ImageLoader create(Context context) {
        int maxBytes = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
        return new ImageLoader(VolleyUtils.createRequestQueue(context), maxBytes);
    }
}
