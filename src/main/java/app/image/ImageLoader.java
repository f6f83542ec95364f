package app.image;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;

/**
 * Volley's image loader over a request queue, with an in-memory cache of the decoded bitmaps
 * (up to maxBytes of pixels).
 */
public class ImageLoader extends com.android.volley.toolbox.ImageLoader {

    public ImageLoader(RequestQueue queue, final int maxBytes) {
        super(queue, new ImageCache() {
            private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(maxBytes) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }
}
