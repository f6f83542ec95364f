package mx.com.lanlevo.core41.delivery.maps;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Class utilized to respond when the GoogleMap object is ready
 */
public class CallbackMapView extends MapView implements OnMapReadyCallback {
    public MapReadyCallback mapReadyCallback;

    public CallbackMapView(Context context) {
        super(context);
    }

    public CallbackMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallbackMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the callback and requests the map asynchronously
     * @param mapReadyCallback to respond when the GoogleMap object has been initialized and we can use it
     */
    public void getMapAsync(MapReadyCallback mapReadyCallback) {
        // Only one callback is kept. A second call before the map is ready replaces the first, and
        // later ready events go to the latest callback.
        this.mapReadyCallback = mapReadyCallback;
        getMapAsync(this);
    }

    /**
     *  Method that is executed when the async method for getting the map object is ready
     * @param googleMap the ready google map object
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Each ready event creates a new wrapper, so markers tracked by an earlier wrapper are not
        // carried over.
        mapReadyCallback.onMapReady(new GoogleMapWrapper(googleMap));
    }
}
