/*
 * Pops one entry from the field-state back stack when invoked, with the same body as
 * PopBackOnCancel.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.FieldState

internal class PopBackOnDismiss(
    private val navController: NavController<FieldState>
) : Function0<Unit> {

    override fun invoke() {
        NavigationHelper.pop(navController)
    }
}
