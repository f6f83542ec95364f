/*
 * Wraps a place's Location, which starts as a default Location rather than null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

class Geometry {
    @SerializedName("location")
    var location: Location = Location()
}
