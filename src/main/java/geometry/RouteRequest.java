package geometry;

import mx.com.lanlevo.core41.delivery.maps.model.GeoBounds;
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2;

/**
 * The box around the points of a route, which the map camera is fitted to; the box is
 * {@link GeoBounds}'.
 */
public class RouteRequest extends GeoBounds {

    public RouteRequest(com.google.android.gms.maps.model.LatLngBounds latLngBounds) {
        super(latLngBounds);
    }

    public static final class Builder {
        public final GeoBounds.Builder builder = new GeoBounds.Builder();

        public Builder addPoint(GeoPoint2 point) {
            builder.include(point);
            return this;
        }

        /** Throws IllegalStateException when no point was added. */
        public RouteRequest build() {
            return new RouteRequest(builder.build().getBound());
        }
    }
}
