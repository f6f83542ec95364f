package location;

import mx.com.lanlevo.core41.delivery.maps.model.GeoBounds;
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2;

/**
 * The box around map points that the map controller's camera updates fit, built point by point;
 * the box is {@link GeoBounds}'.
 */
public class LatLngBounds extends GeoBounds {

    public LatLngBounds(com.google.android.gms.maps.model.LatLngBounds latLngBounds) {
        super(latLngBounds);
    }

    public static final class Builder {
        public final GeoBounds.Builder builder = new GeoBounds.Builder();

        public Builder include(GeoPoint2 point) {
            builder.include(point);
            return this;
        }

        /** Throws IllegalStateException when no point was included. */
        public LatLngBounds build() {
            return new LatLngBounds(builder.build().getBound());
        }
    }
}
