/*
 * Carries the mutable, nullable fields of a corporate store request.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

/**
 * Latitude, longitude and noPage default to StringVault strings; the other fields default to null
 * or false.
 */
data class CorporateStoreRequest(
    var corporateName: String? = null,
    var latitude: String? = StringVault.getString("120815"),
    var longitude: String? = StringVault.getString("120816"),
    var isOndm: Boolean? = false,
    var noPage: String? = StringVault.getString("120817"),
    var access_token: String? = null

)
