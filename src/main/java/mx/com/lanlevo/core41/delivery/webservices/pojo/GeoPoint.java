package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * Primitive doubles, so unset coordinates read 0.0 and are never null.
 */
public class GeoPoint {
    @c_2("latitude")
    public double latitude;
    @c_2("longitude")
    public double longitude;
}
