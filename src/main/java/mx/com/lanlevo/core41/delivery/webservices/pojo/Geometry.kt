package mx.com.lanlevo.core41.delivery.webservices.pojo

import zf.c_2

/**
 * location starts as a default Location, so it is never null.
 */
class Geometry {
    @c_2("location")
    var location: Location = Location()
}
