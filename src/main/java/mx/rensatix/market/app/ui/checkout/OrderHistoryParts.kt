package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.RadioGroup as radioGroupRows
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.emptyDialogPreview as loadingDialog
import mx.vellarel.le27fa135.q0903b5c9.ui.sorting.SortingButton

/*
 * The order history's dialogs, sheets and option groups under the names the history screen calls.
 */

object AlertDialogs {
    /** The progress dialog shown while a buy-again request runs. */
    @Composable
    fun emptyDialogPreview() = loadingDialog()
}

object SortingComposables {
    /** The sort sheet: the sort options and the button that applies the chosen one. */
    @Composable
    fun SortingSheet(isModalClicked: MutableState<Boolean>, applySorting: (String) -> Unit) =
        SortingButton(isModalClicked, applySorting)
}

object RadioGroups {
    /** One group of radio rows, one per entry of options; value is the selected entry. */
    @Composable
    fun RadioGroup(
        options: Map<String, String>,
        value: String,
        colors: RadioButtonColors,
        onValueChange: (String) -> Unit
    ) = radioGroupRows(options, value, colors, onValueChange)
}

object HomeScreen {
    /**
     * The marketplace top bar as the order screens call it: the menu name as title, the cart
     * shortcut when isOptionMenu is set, and back. The bar always draws its back arrow, so
     * isArrowBack changes nothing.
     */
    @Composable
    fun TopBar(
        menuName: String,
        isOptionMenu: Boolean,
        isArrowBack: Boolean,
        onNavigateBack: () -> Unit,
        onClickCard: () -> Unit,
        onNavigateProductCard: () -> Unit
    ) = mx.rensatix.market.app.ui.checkout.TopBar(
        title = menuName,
        isAddress = false,
        isCartVisible = isOptionMenu,
        onBackClik = onNavigateBack,
        onCartClik = onClickCard,
        onAddressClik = onNavigateProductCard
    )
}
