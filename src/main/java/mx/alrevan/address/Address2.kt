/*
 * Gson-mapped address record whose properties bind to JSON keys through @SerializedName, with two
 * text renderings built from them. getCompleteAddress joins the street-level fields into one line,
 * and toString lists every property. Both methods decode their labels and separators from
 * StringVault on each call. No state exists beyond the properties.
 */
package mx.alrevan.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * A data class, so equals, hashCode and copy cover all 21 properties. Every property is nullable
 * and defaults to null, which allows an empty instance. Coordinates are kept as strings, not
 * numbers.
 */
data class Address2(
    @SerializedName("_type") var type: String? = null,
    @SerializedName("address1") var address1: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("country_code") var countryCode: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("postal_code") var postalCode: String? = null,
    @SerializedName("state_code") var stateCode: String? = null,
    @SerializedName("c_delegation") var cDelegation: String? = null,
    @SerializedName("c_isoCode") var cIsoCode: String? = null,
    @SerializedName("c_iva") var cIva: String? = null,
    @SerializedName("c_latitude") var cLatitude: String? = null,
    @SerializedName("c_longitude") var cLongitude: String? = null,
    @SerializedName("c_nExt") var cNExt: String? = null,
    @SerializedName("c_neighborhood") var cNeighborhood: String? = null,
    @SerializedName("c_rfc") var cRfc: String? = null,
    @SerializedName("c_state") var cState: String? = null,
    @SerializedName("c_streetName") var cStreetName: String? = null
)
{
    // Street, number, neighborhood, delegation, postal code, city and state joined into one line
    fun getCompleteAddress() : String {
        // Decoded once and reused for each of the three null fallbacks below.
        val fallback = StringVault.decode("122572")
        // Reused for the four joins after the neighborhood; a different decoded string sits
        // between the number and the neighborhood. If cStreetName is null and cNExt is "12", the
        // line starts with " 12", because the space between them is always written.
        val separator = StringVault.decode("122574")
        // Only the house number, city and state fall back when null and a null street name is
        // left empty; a null neighborhood, delegation or postal code is printed as the text "null".
        return "${cStreetName ?: ""} ${cNExt ?: fallback}" + StringVault.decode("122573") + cNeighborhood +
                separator + cDelegation + separator + postalCode + separator + (city ?: fallback) +
                separator + (cState ?: fallback)
    }

    /**
     * Replaces the toString the data class would generate. Each property follows its own decoded
     * label, null values print as "null", and the text closes with ")".
     */
    override fun toString(): String {
        return StringVault.decode("122575") + type +
                StringVault.decode("122576") + address1 +
                StringVault.decode("122577") + city +
                StringVault.decode("122578") + countryCode +
                StringVault.decode("122579") + firstName +
                StringVault.decode("122580") + fullName +
                StringVault.decode("122581") + id +
                StringVault.decode("122582") + lastName +
                StringVault.decode("122583") + phone +
                StringVault.decode("122584") + postalCode +
                StringVault.decode("122585") + stateCode +
                StringVault.decode("122586") + cDelegation +
                StringVault.decode("122587") + cIsoCode +
                StringVault.decode("122588") + cIva +
                StringVault.decode("122589") + cLatitude +
                StringVault.decode("122590") + cLongitude +
                StringVault.decode("122591") + cNExt +
                StringVault.decode("122592") + cNeighborhood +
                StringVault.decode("122593") + cRfc +
                StringVault.decode("122594") + cState +
                StringVault.decode("122595") + cStreetName +
                ")"
    }
}
