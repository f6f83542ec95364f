/*
 * Holds one address record that Gson fills from JSON, with each Kotlin property bound to its JSON
 * key by its SerializedName annotation. Every property is a nullable, mutable String defaulting to
 * null. toString joins a label fetched from StringVault to each property value, in declaration
 * order, and ends the text with ")".
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so Gson can create an instance and keys missing from the JSON leave their
 * properties null. Gson ignores JSON keys that match no annotated name. Coordinates, tax fields
 * and postal code are kept as raw strings, with no parsing or checking.
 */
data class Address2(
    @SerializedName("_type")
    var Type: String? = null,
    @SerializedName("address1")
    var address1: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("postal_code")
    var postalCode: String? = null,
    @SerializedName("state_code")
    var stateCode: String? = null,
    @SerializedName("c_delegation")
    var cDelegation: String? = null,
    @SerializedName("c_isoCode")
    var cIsoCode: String? = null,
    @SerializedName("c_iva")
    var cIva: String? = null,
    @SerializedName("c_latitude")
    var cLatitude: String? = null,
    @SerializedName("c_longitude")
    var cLongitude: String? = null,
    @SerializedName("c_nExt")
    var cNExt: String? = null,
    @SerializedName("c_neighborhood")
    var cNeighborhood: String? = null,
    @SerializedName("c_rfc")
    var cRfc: String? = null,
    @SerializedName("c_state")
    var cState: String? = null,
    @SerializedName("c_streetName")
    var cStreetName: String? = null
){
    // Field labels are looked up from the string store by id.
    override fun toString(): String {
        // Each label is decoded again on every call by its numeric id, and each id pairs with the
        // property that follows it. A null property is written as the text "null". For example, if
        // only city is set, the other twenty values each read "null".
        return  StringVault.decode("121507") + Type +
                StringVault.decode("121508") + address1 +
                StringVault.decode("121509") + city +
                StringVault.decode("121510") + countryCode +
                StringVault.decode("121511") + firstName +
                StringVault.decode("121512") + fullName +
                StringVault.decode("121513") + id +
                StringVault.decode("121514") + lastName +
                StringVault.decode("121515") + phone +
                StringVault.decode("121516") + postalCode +
                StringVault.decode("121517") + stateCode +
                StringVault.decode("121518") + cDelegation +
                StringVault.decode("121519") + cIsoCode +
                StringVault.decode("121520") + cIva +
                StringVault.decode("121521") + cLatitude +
                StringVault.decode("121522") + cLongitude +
                StringVault.decode("121523") + cNExt +
                StringVault.decode("121524") + cNeighborhood +
                StringVault.decode("121525") + cRfc +
                StringVault.decode("121526") + cState +
                StringVault.decode("121527") + cStreetName +
                ")"

    }
}
