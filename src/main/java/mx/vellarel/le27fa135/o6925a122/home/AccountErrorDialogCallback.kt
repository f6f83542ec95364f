/*
 * Forwards the error dialog's OK click to AccountErrorDialog.navigateBack, leaving the accounts
 * screen.
 */
package mx.vellarel.le27fa135.o6925a122.home

import mx.vellarel.le27fa135.util.NetworkUtils

class AccountErrorDialogCallback(
    private val fragment: AccountsFragment
) : NetworkUtils.OkCallback {
    override fun clickBtnOk() {
        AccountErrorDialog.navigateBack(fragment)
    }
}
