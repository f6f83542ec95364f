package mx.com.lanlevo.maps;

import android.content.Context;
import android.util.AttributeSet;

import cc.c_2;
import cc.f_2;

import com.google.android.gms.maps.MapView;

import map.geo.MapController;
import map.geo.OnMapReadyListener;

/**
 * t() calls mapReadyCallback without a null check, so a callback must be set before a map arrives
 * there.
 */
public class TotalplayMapView extends MapView implements f_2 {

    public OnMapReadyListener mapReadyCallback;

    public TotalplayMapView(Context context) {
        super(context);
    }

    public void setMapReadyCallback(OnMapReadyListener callback){
        mapReadyCallback = callback;
        // The callback is stored first because t() reads it.
        a(this);
    }

    public TotalplayMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TotalplayMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void t(c_2 mapInstance) {
        mapReadyCallback.onMapReady(new MapController(mapInstance));
    }
}
