/*
 * Fills a lazy list with a detail card for each movement that has a non-empty authorization code,
 * after writing the number of such movements into the mutable state held in the caller's
 * reference. Null text fields on a movement fall back to the same vault string, and the click
 * callback is passed to every card as is.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.strings.StringVault
import kotlin.jvm.internal.Ref
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle

class MovementsListContent(
    val movimientos: List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>,
    val countTotalMovement: Ref.ObjectRef<MutableState<Int>>,
    val onClickDetail: (String, String, String, String, Float, String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Recomputed on each invocation so the shared count follows the current list, e.g. three
        // movements with one empty code give 2.
        countTotalMovement.element.value =
            movimientos.count { it.codigoAutorizacion.isNotEmpty() }
        scope.items(movimientos.size) { index: Int ->
            // Only movements with an authorization code are counted and shown
            if (movimientos[index].codigoAutorizacion.isNotEmpty()) {
                CardDetailMove(
                    movimientos[index].tipoMovimiento ?: StringVault.getString("101503"),
                    movimientos[index].descripcionMovimiento ?: StringVault.getString("101503"),
                    movimientos[index].fecha ?: StringVault.getString("101503"),
                    movimientos[index].hora ?: StringVault.getString("101503"),
                    movimientos[index].importe,
                    StringVault.getString("101504"),
                    movimientos[index].codigoAutorizacion
                        ?: StringVault.getString("101503"),
                    onClickDetail
                )
            }
        }
    }
}
