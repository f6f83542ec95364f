package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.almenex.app.data.app.model.UserProfile
import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.ServiceAccount

/*
 * The models' values under the names the sign-in screens read them by.
 */

/** The account's number (its BRM account), the value the account lists key and select by. */
val AccountOpportunityPair.numeroGo: String
    get() = cuenta.cuenta_brm

/** Whether the account's terms and privacy notice are accepted ("true", any case). */
val ServiceAccount.privacy: Boolean
    get() = terminosYCondiciones.toBoolean()

/** The profile's numeric id (the "proId" the services send as text); 0 when it is not a number. */
val UserProfile.proId: Int
    get() = id?.toIntOrNull() ?: 0
