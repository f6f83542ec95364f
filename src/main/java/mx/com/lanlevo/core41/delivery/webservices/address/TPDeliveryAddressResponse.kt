/*
 * Wraps the addresses array of the address list response; if the array is absent, the list stays
 * empty.
 */
package mx.com.lanlevo.core41.delivery.webservices.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TPDeliveryAddressResponse {

    @Expose
    @SerializedName("addresses")
    var adresses: List<TPDeliveryAddress> = mutableListOf()

}
