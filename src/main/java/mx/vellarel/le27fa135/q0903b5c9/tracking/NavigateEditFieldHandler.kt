/*
 * Opens a field prompt by pushing a FieldPrompt route built from the title, hint, current value
 * and field type. EditFieldSaveHandler later reads that type to pick which address property gets
 * the saved text.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.synorio.display.FieldType
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

class NavigateEditFieldHandler(
    private val navController: NavController<CartRoute>,
) : (String, String, String, FieldType) -> Unit {
    override fun invoke(title: String, hint: String, value: String, type: FieldType) {
        NavigationHelper.navigate(
            navController,
            CartRoute.FieldPrompt(title, hint, value, type)
        )
    }
}
