package mx.com.lanlevo.core41.delivery.webservices.address

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to an empty string, never null.
 */
class Region {

    @field:a_2
    @field:c_2("countryIso")
    var countryIso: String = ""

    @field:a_2
    @field:c_2("isocode")
    var isoCode: String = ""

    @field:a_2
    @field:c_2("isocodeShort")
    var isoCodeShort: String = ""

    @field:a_2
    @field:c_2("name")
    var name: String = ""

}
