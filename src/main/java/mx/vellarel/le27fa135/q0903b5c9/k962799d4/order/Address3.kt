/*
 * Holds one address record that Gson fills from the JSON keys named in each SerializedName
 * annotation; every property is a nullable String that defaults to null. The completeAddress
 * getter builds a single display line from the street-level fields, and the hand-written equals,
 * hashCode and toString each cover the same 22 properties. Because every property is a var, all
 * three results follow the current values and change whenever a field is reassigned.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because equals, hashCode and toString are written out in the body, Kotlin uses these instead of
 * generating them; copy and the componentN functions are still generated from the constructor.
 */
data class Address3(

    @SerializedName("_type") var Type: String? = null,
    @SerializedName("address1") var address1: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("country_code") var countryCode: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("c_alias") var c_alias: String? = null,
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
) {
    // Street, number, neighborhood, delegation, postal code, city and state joined into one line
    val completeAddress: String
        get() {
            // Only cNExt, city and cState fall back when null and a null cStreetName is left empty;
            // a null cNeighborhood, cDelegation or postalCode is printed by the template as the
            // text "null".
            val fallback = StringVault.decode("122365")
            // A null cStreetName leaves the line starting with a space, for example a null street
            // with cNExt "10" gives " 10".
            val head = "${cStreetName ?: ""} ${cNExt ?: fallback}" +
                    "${StringVault.decode("122366")}${cNeighborhood}"
            // One decoded separator is reused for all four following joins, so changing it changes
            // every gap after the neighborhood.
            val separator = StringVault.decode("122367")
            // Parts are always appended in the order delegation, postal code, city, state, each
            // preceded by the same separator.
            return head +
                    "${separator}${cDelegation}" +
                    "${separator}${postalCode}" +
                    "${separator}${city ?: fallback}" +
                    "${separator}${cState ?: fallback}"
        }

    /**
     * Compares the same 22 properties that hashCode mixes, so objects equal here also share a
     * hash.
     */
    override fun equals(other: Any?): Boolean {

        // The identity check skips the 22 field comparisons when both references are the same
        // object.
        if (this === other) return true
        // The type check also returns false for a null argument.
        if(other !is Address3) return false

        // For String? operands, != compares contents and treats two nulls as equal.
        if (Type != other.Type) return false
        if (address1 != other.address1) return false
        if (city != other.city) return false
        if (countryCode != other.countryCode) return false
        if (firstName != other.firstName) return false
        if (fullName != other.fullName) return false
        if (c_alias != other.c_alias) return false
        if (id != other.id) return false
        if (lastName != other.lastName) return false
        if (phone != other.phone) return false
        if (postalCode != other.postalCode) return false
        if (stateCode != other.stateCode) return false
        if (cDelegation != other.cDelegation) return false
        if (cIsoCode != other.cIsoCode) return false
        if (cIva != other.cIva) return false
        if (cLatitude != other.cLatitude) return false
        if (cLongitude != other.cLongitude) return false
        if (cNExt != other.cNExt) return false
        if (cNeighborhood != other.cNeighborhood) return false
        if (cRfc != other.cRfc) return false
        if (cState != other.cState) return false
        if (cStreetName != other.cStreetName) return false

        // Reached only when all 22 properties matched.
        return true
    }


    override fun hashCode(): Int {
        // A null property contributes 0; when every field is null, the result is 0.
        var result = Type?.hashCode() ?: 0
        // Each step multiplies by 31 before adding the next field, so the field order shapes the
        // hash, and Int overflow simply wraps around.
        result = 31 * result + (address1?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (c_alias?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (stateCode?.hashCode() ?: 0)
        result = 31 * result + (cDelegation?.hashCode() ?: 0)
        result = 31 * result + (cIsoCode?.hashCode() ?: 0)
        result = 31 * result + (cIva?.hashCode() ?: 0)
        result = 31 * result + (cLatitude?.hashCode() ?: 0)
        result = 31 * result + (cLongitude?.hashCode() ?: 0)
        result = 31 * result + (cNExt?.hashCode() ?: 0)
        result = 31 * result + (cNeighborhood?.hashCode() ?: 0)
        result = 31 * result + (cRfc?.hashCode() ?: 0)
        result = 31 * result + (cState?.hashCode() ?: 0)
        // This is the last of the 22 fields; reordering these lines changes every hash value
        // produced.
        result = 31 * result + (cStreetName?.hashCode() ?: 0)
        return result
    }

    /**
     * Every property appears in the output, and a null value is concatenated as the text "null".
     */
    override fun toString(): String {
        // All 22 label strings are decoded again on every call; the output ends with a closing
        // parenthesis.
        return StringVault.decode("122368") + Type + StringVault.decode("122369") + address1 +
                StringVault.decode("122370") + city + StringVault.decode("122371") + countryCode +
                StringVault.decode("122372") + firstName + StringVault.decode("122373") + fullName +
                StringVault.decode("122374") + c_alias + StringVault.decode("122375") + id +
                StringVault.decode("122376") + lastName + StringVault.decode("122377") + phone +
                StringVault.decode("122378") + postalCode + StringVault.decode("122379") + stateCode +
                StringVault.decode("122380") + cDelegation + StringVault.decode("122381") + cIsoCode +
                StringVault.decode("122382") + cIva + StringVault.decode("122383") + cLatitude +
                StringVault.decode("122384") + cLongitude + StringVault.decode("122385") + cNExt +
                StringVault.decode("122386") + cNeighborhood + StringVault.decode("122387") + cRfc +
                StringVault.decode("122388") + cState + StringVault.decode("122389") + cStreetName + ")"
    }
}
