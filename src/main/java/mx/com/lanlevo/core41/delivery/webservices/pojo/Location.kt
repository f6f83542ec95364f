package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * lat and lng are mutable and read 0.0 until assigned.
 */
class Location {

    @c_2("lat")
    var lat: Double = 0.0

    @c_2("lng")
    var lng: Double = 0.0

}
