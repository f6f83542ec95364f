/*
 * Callback that calls finishKaralundyProcess(true) on the account view model. OcrResultHandler
 * hands it to the address prediction call.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

internal class FinishProcessAction(
    private val viewModelLogin: AccountViewModel
) : () -> Unit {
    override fun invoke() {
            viewModelLogin.finishKaralundyProcess(true)
    }
}
