/*
 * Wraps a Maps LatLngBounds. The nested Builder feeds each included GeoPoint2 into a
 * LatLngBounds.Builder, and build() wraps the smallest bounds that contains every included point.
 */
package mx.com.lanlevo.core41.delivery.maps.model;

import com.google.android.gms.maps.model.LatLngBounds;

public class GeoBounds {
    public final LatLngBounds latLngBounds;

    public GeoBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public LatLngBounds getBound() {
        return this.latLngBounds;
    }

    public final static class Builder {
        public LatLngBounds.Builder builder;

        public Builder() {
            this.builder = new LatLngBounds.Builder();
        }

        public final Builder include(GeoPoint2 p1) {
            this.builder.include(p1.latLng);
            return this;
        }

        /**
         * LatLngBounds.Builder.build() throws IllegalStateException when nothing was included, so
         * include() must be called at least once first.
         */
        public final GeoBounds build() {
            return new GeoBounds(this.builder.build());
        }
    }
}
