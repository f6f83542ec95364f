/*
 * ShippingAddress holds one shipping address for Gson, with each property bound to a JSON key
 * through @SerializedName. Every property is a nullable var defaulting to null, so keys absent
 * from the JSON stay null. Helper methods derive display values: an icon resource from the
 * cEtiqueta flags, a one-line address, and a custom text dump. Their text fragments come from
 * StringVault.decryptSafe lookups by numeric key.
 */
package mx.rensatix.market.app.data.model.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.AddressType2
import com.TotalPlay.totalplay.R.drawable as DrawableIds

/**
 * As a data class, equals, hashCode and copy cover all 21 properties; because they are vars,
 * mutating one changes the hash of an instance already stored in a hashed collection.
 */
data class ShippingAddress(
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
    @SerializedName("c_alias")
    var cAlias: String? = null,
    @SerializedName("c_delegation")
    var cDelegation: String? = null,
    @SerializedName("c_label")
    var cLabel: String? = null,
    @SerializedName("c_latitude")
    var cLatitude: String? = null,
    @SerializedName("c_longitude")
    var cLongitude: String? = null,
    @SerializedName("c_nExt")
    var cNExt: String? = null,
    @SerializedName("c_nInt")
    var cNInt: String? = null,
    @SerializedName("c_neighborhood")
    var cNeighborhood: String? = null,
    @SerializedName("c_state")
    var cState: String? = null,
    @SerializedName("c_streetName")
    var cStreetName: String? = null,
    @SerializedName("c_etiqueta")
    var cEtiqueta: AddressType2? = null
) {
    /**
     * Company is checked before home, so an entry with both flags true gets ic_office.
     */
    fun getTagsIcons(): Int = when {
        cEtiqueta?.company == true -> DrawableIds.ic_office
        // A null cEtiqueta, or a null or false home flag, falls through to ic_others.
        cEtiqueta?.home == true -> DrawableIds.ic_house
        else -> DrawableIds.ic_others
    }

    /**
     * address1 and cNExt are inserted directly without dataToString, so a null one is left empty
     * and gets no prefix.
     */
    fun getFullAddress(): String = "${address1 ?: ""} ${cNExt ?: ""}${dataToString(cNInt)}${dataToString(
        cNeighborhood
    )}${dataToString(cDelegation)}${dataToString(postalCode)}${dataToString(city)}${
        dataToString(countryCode)
    }"

    // Blank or missing parts map to a fixed string; others get a fixed prefix.
    fun dataToString(data: String?): String =
        when {
            // isNullOrBlank treats null, "" and "   " alike, while non-blank data is appended
            // untrimmed, so " 5" keeps its leading space.
            data.isNullOrBlank() -> StringVault.decryptSafe("121911")
            else -> "${StringVault.decryptSafe("121912")}${data}"
        }

    override fun toString(): String {
        // The string templates print a null property as the text null, and cEtiqueta is rendered
        // by its own toString; each value follows a vault fragment, and a literal ")" closes the
        // string.
        return StringVault.decryptSafe("121913") + "$Type" + StringVault.decryptSafe("121914") + "$address1" + StringVault.decryptSafe("121915") + "$city" + StringVault.decryptSafe("121916") + "$countryCode" + StringVault.decryptSafe("121917") + "$firstName" + StringVault.decryptSafe("121918") + "$fullName" + StringVault.decryptSafe("121919") + "$id" + StringVault.decryptSafe("121920") + "$lastName" + StringVault.decryptSafe("121921") + "$phone" + StringVault.decryptSafe("121922") + "$postalCode" + StringVault.decryptSafe("121923") + "$cAlias" + StringVault.decryptSafe("121924") + "$cDelegation" + StringVault.decryptSafe("121925") + "$cLabel" + StringVault.decryptSafe("121926") + "$cLatitude" + StringVault.decryptSafe("121927") + "$cLongitude" + StringVault.decryptSafe("121928") + "$cNExt" + StringVault.decryptSafe("121929") + "$cNInt" + StringVault.decryptSafe("121930") + "$cNeighborhood" + StringVault.decryptSafe("121931") + "$cState" + StringVault.decryptSafe("121932") + "$cStreetName" + StringVault.decryptSafe("121933") + "$cEtiqueta" + ")"
    }
}
