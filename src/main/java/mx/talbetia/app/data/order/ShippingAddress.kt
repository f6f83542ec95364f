/*
 * Holds a shipping address as a Gson-mapped data class and builds two display strings from it.
 * getCompleteAddress puts the street and exterior number first, then routes each later part
 * through dataToString, which takes its text fragments from StringVault by key. toString likewise
 * mixes StringVault fragments with every field, so both outputs depend on what StringVault returns
 * for those keys.
 */
package mx.talbetia.app.data.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ShippingAddress(
    @SerializedName("_type")
    var type: String? =null,
    @SerializedName("address1")
    var address1: String? =null,
    @SerializedName("city")
    var city: String? =null,
    @SerializedName("country_code")
    var countryCode: String? =null,
    @SerializedName("first_name")
    var firstName: String? =null,
    @SerializedName("full_name")
    var fullName: String? =null,
    @SerializedName("id")
    var id: String? =null,
    @SerializedName("last_name")
    var lastName: String? =null,
    @SerializedName("phone")
    var phone: String? =null,
    @SerializedName("postal_code")
    var postalCode: String? =null,
    @SerializedName("state_code")
    var stateCode: String? =null,
    @SerializedName("c_latitude")
    var cLatitude: String? =null,
    @SerializedName("c_longitude")
    var cLongitude: String? =null,
    @SerializedName("c_nExt")
    var cNext: String? =null,
    @SerializedName("c_nInt")
    var cNint: String? =null,
    @SerializedName("c_delegation")
    var cDelegation: String? =null,
    @SerializedName("c_state")
    var cState: String? =null,
    @SerializedName("c_neighborhood")
    var cNeighborhood: String? =null,
    @SerializedName("c_streetName")
    var cStreetName: String? =null,
){
    /**
     * Example: with cStreetName "Reforma", cNext "12" and all else null, the result is "Reforma
     * 12" followed by six copies of the fixed text for empty parts.
     */
    fun getCompleteAddress():String{
        // cStreetName and cNext are inserted directly, with a null one left empty, and no
        // separator comes between them; every later part goes through dataToString.
        return "${cStreetName ?: ""} ${cNext ?: ""}${dataToString(cNint)}${dataToString(cNeighborhood)}${dataToString(cDelegation)}${dataToString(postalCode)}${dataToString(city)}${dataToString(countryCode)}"
    }

    // Null or blank parts map to one fixed text; other parts get a fixed prefix.
    fun dataToString(data: String?):String{
        return data?.let{
            if(it.isBlank()){
                StringVault.getString("121103")
            }
            else{
                // The value is appended unchanged after the prefix, so spaces around a non-blank
                // value are kept.
                StringVault.getString("121104") + "${it}"
            }
        }?:StringVault.getString("121103")
    }

    override fun toString(): String {
        // String templates write a null field as the text null, unlike the fallback text
        // getCompleteAddress uses for missing parts.
        return StringVault.getString("121105")+"${type}"+StringVault.getString("121106")+"${address1}"+StringVault.getString("121107")+"${city}"+StringVault.getString("121108")+"${countryCode}"+StringVault.getString("121109")+"${firstName}"+StringVault.getString("121110")+"${fullName}"+StringVault.getString("121111")+"${id}"+StringVault.getString("121112")+"${lastName}"+StringVault.getString("121113")+"${phone}"+StringVault.getString("121114")+"${postalCode}"+StringVault.getString("121115")+"${stateCode}"+StringVault.getString("121116")+"${cLatitude}"+StringVault.getString("121117")+"${cLongitude}"+StringVault.getString("121118")+"${cNext}"+StringVault.getString("121119")+"${cNint}"+StringVault.getString("121120")+"${cDelegation}"+StringVault.getString("121121")+"${cState}"+StringVault.getString("121122")+"${cNeighborhood}" +StringVault.getString("121123")+"${cStreetName}"+")"
    }
}
