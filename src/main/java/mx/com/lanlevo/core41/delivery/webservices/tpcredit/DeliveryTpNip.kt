/*
 * Holds the JSON request and response shapes for a NIP check, created as inner classes of a
 * DeliveryTpNip instance.
 */
package mx.com.lanlevo.core41.delivery.webservices.tpcredit

import androidx.compose.runtime.internal.StabilityInferred

import app.strings.StringVault

@StabilityInferred(parameters = 1)
class DeliveryTpNip {

    inner class Request {
        var session: String = StringVault.decryptSafe("113222")
        /**
         * nip starts equal to session's default until the caller assigns it.
         */
        var nip: String = session
    }

    inner class Response {
        var isValid: Boolean = false
    }
}
