/*
 * Holds a place lookup result that Gson fills from snake_case JSON keys: location geometry,
 * address components, formatted address, phone and place id.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

class PlaceResult {
    @SerializedName("geometry")
    var geometry = LocationHolder()

    @SerializedName("address_components")
    var addresComponents: List<AddressComponent2> = emptyList()

    @SerializedName("formatted_address")
    var formattedAddress: String = StringVault.getString("120349")

    @SerializedName("formatted_phone_number")
    var formattedPhoneNumber: String = StringVault.getString("120349")

    @SerializedName("place_id")
    var place_id: String = StringVault.getString("120349")

}
