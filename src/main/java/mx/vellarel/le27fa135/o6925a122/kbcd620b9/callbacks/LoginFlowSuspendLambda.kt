/*
 * Runs a login as a series of emissions to a flow collector: loading first, then either an early
 * validation error or the login result.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

suspend fun AccountRemoteService.loginFlow(
    collector: FlowCollector<Resource<TokenBody>>,
    account: String,
    phone: String,
    pass: String,
    isPublicSesion: Boolean,
    isGuest: Boolean
) {
    collector.emit(Resource.loading(null))
    // Accounts under 8 characters end here with an error and no login call; a 7-character account
    // never reaches callDoLogin.
    if (account.length < 8) {
        collector.emit(Resource.error(VolleyError(StringVault.getString("116828")), null))
        return
    }

    val log = callDoLogin(phone, pass, account, isPublicSesion, isGuest)
    // Valida si la aplicación no fue activada como sesión publica
    if (!isPublicSesion && log.status == ResourceStatus.SUCCESS) {
        // The phone is saved only on a successful non-public login, and before the result is
        // emitted.
        SessionManager.getInstance().setPhone(phone)
    }
    collector.emit(log)
}
