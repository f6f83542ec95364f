/*
 * Animates a map marker from its current position to a target, delegating each frame's position to
 * a LatLngInterpolator, so the marker glides instead of jumping.
 */
package mx.com.lanlevo.core41.delivery.maps;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

import app.strings.StringVault;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerAnimator {

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)

    public static void animateMarkerTo(Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        // The animator gives the evaluator a fraction from 0 to 1, and the evaluator passes it on
        // to the chosen interpolator.
        TypeEvaluator<LatLng> typeEvaluator = new TypeEvaluator<LatLng>() {
            @Override
            public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
                return latLngInterpolator.interpolate(fraction, startValue, endValue);
            }
        };
        // Property.of binds to the Marker accessor named by the resolved string through
        // reflection, so the name must match a getter and setter taking LatLng.
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, StringVault.decryptSafe("120662"));
        // With only an end value given, the animator reads the start value from the marker's
        // current position through the property.
        ObjectAnimator animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition);
        // The move always takes 3000 ms, however far the marker travels.
        animator.setDuration(3000);
        animator.start();
    }

}
