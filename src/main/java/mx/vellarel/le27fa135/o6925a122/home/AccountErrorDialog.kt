/*
 * Raises an error dialog from inside a composable when the account state read through
 * AccountsFragment.readAccountState is ERROR, with the message mapped by
 * VolleyUtils.getErrorMessage. The dialog's OK button goes to AccountErrorDialogCallback, which
 * calls navigateBack here to press back on the fragment's activity and leave the screen.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.melberio.response.model.AccountOpportunityPair
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * AccountErrorDialog - Muestra dialog de error para carga de cuentas.
 */
class AccountErrorDialog(
    private val fragment: AccountsFragment,
    private val accountState: MutableState<ParcelableResource<List<AccountOpportunityPair>>>
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        if (AccountsFragment.readAccountState(accountState).status == ResourceStatus.ERROR) {
            val errorMessageAccount =
                VolleyUtils.getErrorMessage(AccountsFragment.readAccountState(accountState).errorMessage)
            // The effect is keyed on the message text, so recompositions with the same error do
            // not raise the dialog again; a different message starts a new effect.
            LaunchedEffect(errorMessageAccount) {
            NetworkUtils.showErrorDialog(
                fragment.activity,
                fragment.requireActivity().getString(R.string.new_login__try_after),
                errorMessageAccount,
                StringVault.lookup("115335"),
                AccountErrorDialogCallback(fragment)
            )
            }
        }
    }

    companion object {
        /**
         * Does nothing when the fragment is no longer attached, because activity is then null.
         */
        fun navigateBack(fragment: AccountsFragment) {
            fragment.activity?.onBackPressed()
        }
    }
}
