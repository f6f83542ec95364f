package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * A plain class, not a data class, so equality is by reference; fields are mutable and start
 * empty.
 */
class AddressComponent {
    @field:c_2("long_name") var longName: String = ""
    @field:c_2("short_name") var shortName: String = ""
    @field:c_2("types") var types: List<String> = emptyList()
}
