/*
 * Holds one region record from the order JSON: its name, its country's iso code, and a full and a
 * short iso code.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Region(
    @Expose
    @SerializedName("countryIso")
    val countryIso: String,
    @Expose
    @SerializedName("isocode")
    val isocode: String,
    @Expose
    @SerializedName("isocodeShort")
    val isocodeShort: String,
    @Expose
    @SerializedName("name")
    val name: String
)
