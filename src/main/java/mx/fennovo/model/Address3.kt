/*
 * Holds one address record that Gson fills from JSON. Each snake_case key, such as postal_code or
 * the underscore-prefixed _type, maps onto a nullable String property, and toString renders the
 * record as text. Every property defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals, hashCode and copy use all thirteen constructor properties,
 * the coordinate strings included.
 */
data class Address3(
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
    @SerializedName("c_latitude")
    var cLatitude: String? = null,
    @SerializedName("c_longitude")
    var cLongitude: String? = null
) {
    /**
     * Interleaves label text fetched by key from StringVault.decryptSafe with each field in
     * declaration order and closes with a parenthesis; a null field prints as null.
     */
    override fun toString(): String {
        return "${StringVault.decryptSafe("123203")}$Type${StringVault.decryptSafe("123204")}$address1${StringVault.decryptSafe("123205")}$city${StringVault.decryptSafe("123206")}$countryCode${StringVault.decryptSafe("123207")}$firstName${StringVault.decryptSafe("123208")}$fullName${StringVault.decryptSafe("123209")}$id${StringVault.decryptSafe("123210")}$lastName${StringVault.decryptSafe("123211")}$phone${StringVault.decryptSafe("123212")}$postalCode${StringVault.decryptSafe("123213")}$stateCode${StringVault.decryptSafe("123214")}$cLatitude${StringVault.decryptSafe("123215")}$cLongitude)"
    }
}
