/*
 * Gson-mapped latitude and longitude pair, both starting at 0.0.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

class GeoLocation {
    @SerializedName("lat")
    var lat = 0.0
    @SerializedName("lng")
    var lng = 0.0
}
