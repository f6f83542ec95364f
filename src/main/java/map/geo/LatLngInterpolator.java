/*
 * Produces intermediate map positions between two coordinates along a great circle. The nested
 * interpolator converts both points to radians and finds the angle between them. It weights the
 * two points' unit vectors with spherical-linear factors and turns the resulting vector back into
 * latitude and longitude.
 */
package map.geo;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {

    LatLng interpolate(float fraction, LatLng prev, LatLng next);

    class GreatCircleInterpolator implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng prev, LatLng next) {
            double lat1 = toRadians(prev.latitude);
            double lng1 = toRadians(prev.longitude);
            double lat2 = toRadians(next.latitude);
            double lng2 = toRadians(next.longitude);
            double cosLat1 = cos(lat1), sinLat1 = sin(lat1);
            double cosLat2 = cos(lat2), sinLat2 = sin(lat2);
            double cosLng1 = cos(lng1), sinLng1 = sin(lng1);
            double cosLng2 = cos(lng2), sinLng2 = sin(lng2);
            double d = centralAngle(lat1, lng1, lat2, lng2);
            double sinD = sin(d);
            // A near-zero sine means the points coincide or are antipodal, where the weights below
            // would divide by almost zero, so the start point is returned unchanged.
            if (sinD < 1E-6) return prev;
            // Example: from (0,0) to (0,90), d is pi/2, so at fraction 0.5 both weights are
            // sin(pi/4)≈0.707, which gives latitude 0 and longitude 45.
            double f1 = sin((1 - fraction) * d) / sinD;
            double f2 = sin(fraction * d) / sinD;
            double x = cosLng1 * (cosLat1 * f1) + cosLng2 * (cosLat2 * f2);
            double y = (cosLat1 * f1) * sinLng1 + (cosLat2 * f2) * sinLng2;
            double z = f1 * sinLat1 + f2 * sinLat2;
            return new LatLng(
                    toDegrees(atan2(z, sqrt(x * x + y * y))),
                    toDegrees(atan2(y, x))
            );
        }

        public final double centralAngle(double lat1, double lng1, double lat2, double lng2) {
            // Haversine form of the angle in radians between the two points; the inputs must
            // already be in radians.
            return 2 * asin(sqrt(pow((sin((lat1 - lat2) / 2)), 2) +
                    cos(lat1) * cos(lat2) * pow((sin((lng1 - lng2) / 2)), 2)));
        }
    }

}
