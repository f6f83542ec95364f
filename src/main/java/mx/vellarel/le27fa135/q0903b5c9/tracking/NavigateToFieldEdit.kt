/*
 * Pushes a field prompt screen built from the value, label, prompt and field type, in that order;
 * EditAddressFieldAction later reads that type to choose which address property to set.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.synorio.display.FieldType
import mx.dalteto.home.FieldState

internal class NavigateToFieldEdit(
    private val navController: NavController<FieldState>
) : Function4<String, String, String, FieldType, Unit> {

    override fun invoke(value: String, label: String, prompt: String, type: FieldType) {
        NavigationHelper.navigate(
            navController,
            FieldState.FieldPromptState(value, label, prompt, type)
        )
    }
}
