/*
 * Bridges the error dialog's OK button to ProfileErrorDialog.finishActivity, which closes the
 * fragment's hosting activity.
 */
package mx.vellarel.le27fa135.o6925a122.home

import mx.vellarel.le27fa135.util.NetworkUtils

class FinishActivityCallback(
    private val fragment: AccountsFragment,
) : NetworkUtils.OkCallback {

    override fun clickBtnOk() {
        ProfileErrorDialog.finishActivity(fragment)
    }
}
