/*
 * Renders the credit section of a lazy checkout list from the shared credit status state. While
 * estadoCredito differs from a decoded status string, printCredit true shows the activation banner
 * and false shows an 8 dp spacer.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.fennovo.credit.model.CreditStatusResponse

class CreditSectionItem(
    private val data: MutableState<CreditStatusResponse?>,
    private val onActiveCreditTTP: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Throws if the state or its printCredit is null.
        val printCredit = data.value!!.printCredit!!
        val creditStatus = StringDecoder.decode("125763")
        // When estadoCredito equals the decoded string, neither branch runs and the item emits
        // nothing.
        if (printCredit &&
            data.value!!.estadoCredito != creditStatus
        ) {
            val onActive = remember(onActiveCreditTTP) { ActiveCreditCallback(onActiveCreditTTP) }
            ActiveCreditBanner(onActive)
        } else if (!data.value!!.printCredit!! &&
            data.value!!.estadoCredito != creditStatus
        ) {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
