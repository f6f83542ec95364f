/*
 * Returns immediately from invoke and does the work in a coroutine launched on the given scope: it
 * clears the init flag, then stores the selected profile's account as the opportunity and sets
 * terms acceptance to true on the view model.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/** Selecciona la oportunidad del perfil actual y acepta los términos. */
class AccountSelectAction(
    private val scope: CoroutineScope,
    private val initState: MutableState<Boolean>,
    private val viewModelLogin: AccountViewModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The flag is cleared before the view model is touched, so it is already false when
            // the terms are accepted.
            initState.value = false
            val account = ProfilePrefs.getPerfilSeleccionado().profileVO.account
            viewModelLogin.oportunityselected = account
            viewModelLogin.isTermsAndConditionsSelected = true
            viewModelLogin.setTermsAndConditions(true)
        }
    }
}
