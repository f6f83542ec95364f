/*
 * Shows an InfoDialog with the success title resource and a StringVault message; its empty dismiss
 * action runs no code.
 */
package mx.minelix.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.strings.StringVault
import com.TotalPlay.totalplay.R

internal val AuthSuccessContent: @Composable () -> Unit = {
    val title = stringResource(R.string.authenticator__title_success)
    InfoDialog(
        title = title,
        message = StringVault.getString("114935"),
        dismissAction = {}
    )
}
