package mx.garrobex.app.features.relocation.state

import com.android.volley.VolleyError

/**
 * What the relocation requests last reported: nothing yet (Empty), a result the screens move on
 * with, or a failure that carries the request's error.
 */
sealed class ServiceState {
    object Empty : ServiceState()
    object Cancelled : ServiceState()
    object Dismissed : ServiceState()
    object ServerFailure : ServiceState()
    object RequestFailure : ServiceState()
    object AddressConfirmed : ServiceState()
    object ParsedSuccess : ServiceState()
    object ResponseSuccess : ServiceState()
    object DataSuccess : ServiceState()
    data class VolleyFailure(val error: VolleyError?) : ServiceState()
    data class ErrorState(val error: VolleyError?) : ServiceState()
    data class AuthFailure(val error: VolleyError?) : ServiceState()
}
