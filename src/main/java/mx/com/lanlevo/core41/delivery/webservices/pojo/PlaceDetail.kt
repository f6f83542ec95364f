package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Maps snake_case JSON keys to camelCase properties; each starts non-null with an empty default.
 */
class PlaceDetail {

    @JsonField("geometry")
    var geometry: Geometry = Geometry()

    @JsonField("address_components")
    var addresComponents: List<AddressComponent> = emptyList()

    @JsonField("formatted_address")
    var formattedAddress: String = ""

    @JsonField("formatted_phone_number")
    var formattedPhoneNumber: String = ""

}
