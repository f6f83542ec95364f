package mx.com.lanlevo.maps;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.MapView;

import map.geo.MapController;
import map.geo.OnMapReadyListener;

/**
 * onMapReady calls mapReadyCallback without a null check, so a callback must be set before a map arrives
 * there.
 */
public class TotalplayMapView extends MapView implements OnMapReadyCallback {

    public OnMapReadyListener mapReadyCallback;

    public TotalplayMapView(Context context) {
        super(context);
    }

    public void setMapReadyCallback(OnMapReadyListener callback){
        mapReadyCallback = callback;
        // The callback is stored first because onMapReady reads it.
        getMapAsync(this);
    }

    public TotalplayMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TotalplayMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMapReady(GoogleMap mapInstance) {
        mapReadyCallback.onMapReady(new MapController(mapInstance));
    }
}
