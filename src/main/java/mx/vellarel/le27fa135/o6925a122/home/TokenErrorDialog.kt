/*
 * Shows an error dialog when the token state, read through AccountsFragment.getPlanListState, is
 * ERROR, using the message mapped by VolleyUtils.getErrorMessage. Its OK button goes through
 * TokenErrorDialogCallback to navigateBack, which presses back on the activity.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.almenex.app.data.app.model.UserProfile
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * TokenErrorDialog - Muestra dialog de error para tokens.
 */
class TokenErrorDialog(
    private val fragment: AccountsFragment,
    private val tokenState: MutableState<ParcelableResource<List<UserProfile>>>
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        if (AccountsFragment.getPlanListState(tokenState).status == ResourceStatus.ERROR) {
            val errorMessage = VolleyUtils.getErrorMessage(AccountsFragment.getPlanListState(tokenState).errorMessage)
            // Keyed on the message text, so the dialog is raised once per distinct error rather
            // than on every recomposition.
            LaunchedEffect(errorMessage) {
            NetworkUtils.showErrorDialog(
                fragment.activity,
                fragment.requireActivity().getString(R.string.new_login__try_after),
                errorMessage,
                StringVault.lookup("115340"),
                TokenErrorDialogCallback(fragment)
            )
            }
        }
    }

    companion object {
        fun navigateBack(fragment: AccountsFragment) {
            // Does nothing if the fragment has already lost its activity.
            fragment.activity?.onBackPressed()
        }
    }
}
