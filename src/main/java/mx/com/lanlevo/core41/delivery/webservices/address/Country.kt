/*
 * A Gson model holding a country's ISO code, read from the isocode key.
 */
package mx.com.lanlevo.core41.delivery.webservices.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Country {
    @Expose
    @field:SerializedName("isocode")
    var isoCode: String = ""
}
