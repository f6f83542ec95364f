/*
 * Gson-mapped address part read from snake_case keys: a long and a short name plus its type tags,
 * each defaulting to empty.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

class AddressComponent {
    @field:SerializedName("long_name") var longName: String = ""
    @field:SerializedName("short_name") var shortName: String = ""
    @field:SerializedName("types") var types: List<String> = emptyList()
}
