/*
 * Interpolates between two coordinates for marker animation. SphericalInterpolator moves along the
 * great circle rather than a straight line in degrees. It turns both points into 3-D vectors,
 * weights them by spherical interpolation coefficients, and converts the mix back to latitude and
 * longitude.
 */
package mx.com.lanlevo.core41.delivery.maps;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class SphericalInterpolator implements LatLngInterpolator{
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = Math.toRadians(from.latitude);
            double fromLng = Math.toRadians(from.longitude);
            double toLat = Math.toRadians(to.latitude);
            double toLng = Math.toRadians(to.longitude);
            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);

            // Computes Spherical interpolation coefficients.
            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = Math.sin(angle);
            // When the two points coincide or are almost opposite, the sine of the angle is near
            // zero and the coefficients below would divide by it, so the start point is returned
            // unchanged.
            if (sinAngle < 1E-6) {
                return from;
            }
            // At fraction 0, a is 1 and b is 0, giving the start point; at fraction 1 the weights
            // swap, giving the end point.
            double a = Math.sin((1 - fraction) * angle) / sinAngle;
            double b = Math.sin(fraction * angle) / sinAngle;

            // Converts from polar to vector and interpolate.
            double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
            double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * Math.sin(toLat);

            // Converts interpolated vector back to polar.
            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double lng = Math.atan2(y, x);
            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }
        /**
         * Takes radians and returns the central angle in radians. For example, from (0,0) to
         * (0,π/2): haversine = sin²(π/4) = 0.5, and 2·asin(√0.5) = π/2.
         */
        public final double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            // Haversine's formula
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            double haversine = Math.pow(Math.sin(dLat/2),2) + Math.cos(fromLat)*Math.cos(toLat)*Math.pow(Math.sin(dLng/2),2);
            return 2*Math.asin(Math.sqrt(haversine));
        }
    }
}
