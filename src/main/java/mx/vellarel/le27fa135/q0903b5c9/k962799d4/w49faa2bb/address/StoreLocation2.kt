/*
 * Holds one store's address, contact details, hours and coordinates as an immutable data class.
 * Its text form interleaves labels fetched by key with every field value.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault

/**
 * Every field is nullable. Text fields default to null, but latitude and longitude default to 0.0,
 * so an omitted coordinate prints as zero rather than null.
 */
data class StoreLocation2(
    val storeHours: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val address1: String? = null,
    val latitude: Double? = 0.0,
    val postalCode: String? = null,
    val storeEvents: Any? = null,
    val phone: String? = null,
    val countryCode: String? = null,
    val name: String? = null,
    val logo: String? = null,
    val stateCode: String? = null,
    val iD: String? = null,
    val fax: String? = null,
    val email: String? = null,
    val longitude: Double? = 0.0
) {
    override fun toString(): String {
        // Labels come from StringVault under consecutive keys 121264 to 121279, one before each of
        // the sixteen fields in declaration order. A null field concatenates as "null", and
        // storeEvents prints through its own toString.
        return (StringVault.getString("121264") +  storeHours + StringVault.getString("121265") +  address2 +
                StringVault.getString("121266") +  city + StringVault.getString("121267") +  address1 +
                StringVault.getString("121268") +  latitude + StringVault.getString("121269") +  postalCode +
                StringVault.getString("121270") +  storeEvents + StringVault.getString("121271") +  phone +
                StringVault.getString("121272") +  countryCode + StringVault.getString("121273") +  name +
                StringVault.getString("121274") +  logo + StringVault.getString("121275") +  stateCode +
                StringVault.getString("121276") +  iD + StringVault.getString("121277") +  fax +
                StringVault.getString("121278") +  email + StringVault.getString("121279") + longitude + ")")
    }
}
