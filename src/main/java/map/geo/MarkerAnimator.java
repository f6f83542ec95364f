/*
 * Animates a map marker to a target position over three seconds, asking the supplied interpolator
 * for the position at each animation fraction.
 */
package map.geo;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerAnimator {

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void animateMarker(final Marker m, LatLng target, final LatLngInterpolator latLngInterpolator) {
        TypeEvaluator<LatLng> typeEvaluator = new TypeEvaluator<LatLng>() {
            @Override
            public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
                return latLngInterpolator.interpolate(fraction, startValue, endValue);
            }
        };
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        // With only one value given, the animator reads the marker's current position through the
        // reflective position property as the start, and writes each evaluated point back through
        // it.
        ObjectAnimator animator = ObjectAnimator.ofObject(m, property, typeEvaluator, target);
        animator.setDuration(3000L);
        animator.start();
    }
}
