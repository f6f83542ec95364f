/*
 * Holds one address record mapped to JSON through Gson, with each property bound to the key in its
 * @SerializedName annotation, and renders the record as text.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an instance can be built with no arguments;
 * latitude and longitude are kept as strings.
 */
data class Address4(
    @SerializedName("_type")
    var type: String? = null,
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
){
    override fun toString(): String {
        // Puts a StringVault label, fetched by key, before each property in declaration order and
        // ends with a closing parenthesis; a null property prints as null.
        return StringVault.get("122319") + type + StringVault.get("122320") + address1 +
            StringVault.get("122321") + city + StringVault.get("122322") + countryCode +
            StringVault.get("122323") + firstName + StringVault.get("122324") + fullName +
            StringVault.get("122325") + id + StringVault.get("122326") + lastName +
            StringVault.get("122327") + phone + StringVault.get("122328") + postalCode +
            StringVault.get("122329") + stateCode + StringVault.get("122330") + cLatitude +
            StringVault.get("122331") + cLongitude + ")"
    }
}
