/*
 * Pops one entry through NavigationHelper; unlike the other pop actions it works with a controller
 * of any entry type.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.FieldState

internal class PopBackAction<T>(
    private val navController: NavController<T>
) : Function0<Unit> {

    override fun invoke() {
        NavigationHelper.pop(navController)
    }
}
