/*
 * Gson model of a region, with the country ISO, the full and short ISO codes and the name. Every
 * field is marked @Expose and defaults to an empty string.
 */
package mx.com.lanlevo.core41.delivery.webservices.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Region {

    @field:Expose
    @field:SerializedName("countryIso")
    var countryIso: String = ""

    @field:Expose
    @field:SerializedName("isocode")
    var isoCode: String = ""

    @field:Expose
    @field:SerializedName("isocodeShort")
    var isoCodeShort: String = ""

    @field:Expose
    @field:SerializedName("name")
    var name: String = ""

}
