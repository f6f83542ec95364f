/*
 * Gson model of a place's geometry, address parts, formatted address and formatted phone, each
 * starting empty or default.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

class PlaceDetail {

    @SerializedName("geometry")
    var geometry: Geometry = Geometry()

    /**
     * Element order follows the JSON array.
     */
    @SerializedName("address_components")
    var addresComponents: List<AddressComponent> = emptyList()

    @SerializedName("formatted_address")
    var formattedAddress: String = ""

    @SerializedName("formatted_phone_number")
    var formattedPhoneNumber: String = ""

}
