package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * location starts as a default Location, so it is never null.
 */
class Geometry {
    @c_2("location")
    var location: Location = Location()
}
