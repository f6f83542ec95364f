/*
 * Holds an address record that Gson maps to and from JSON, with each property bound to a
 * snake_case key by @SerializedName, and renders it as labelled text through a custom toString.
 * Every property is a nullable var defaulting to null, so a key missing from the JSON leaves its
 * field null.
 */
package mx.fennovo.model

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Type is bound to the JSON key _type; the property name keeps its capital letter, so Kotlin code
 * refers to it as Type.
 */
@StabilityInferred(parameters = 0)
data class Address2(
    @SerializedName("_type")
    var Type: String? = null,
    @SerializedName("address1")
    var address1: String? = null,
    @SerializedName("address2")
    var address2: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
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
    var stateCode: String? = null
) {
    override fun toString(): String {
        // Replaces the generated data-class toString: a StringVault label is placed before each
        // field in declaration order, the text closes with a parenthesis, and a null field is
        // written as null.
        return StringVault.getString("122354") + Type + StringVault.getString("122355") + address1 + StringVault.getString(
            "122356"
        ) + address2 + StringVault.getString("122357") + city + StringVault.getString("122358") + countryCode + StringVault.getString(
            "122359"
        ) + fullName + StringVault.getString("122360") + id + StringVault.getString("122361") + lastName + StringVault.getString(
            "122362"
        ) + phone + StringVault.getString("122363") + postalCode + StringVault.getString(
            "122364"
        ) + stateCode + ")"
    }
}
