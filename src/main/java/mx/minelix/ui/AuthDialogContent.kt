/*
 * Shows a ConfirmDialog titled from StringVault whose confirm and dismiss actions both do nothing.
 */
package mx.minelix.ui

import androidx.compose.runtime.Composable
import app.strings.StringVault

internal val AuthDialogContent: @Composable () -> Unit = {
    ConfirmDialog(
        title = StringVault.getString("114925"),
        confirmAction = {},
        dismissAction = {}
    )
}
