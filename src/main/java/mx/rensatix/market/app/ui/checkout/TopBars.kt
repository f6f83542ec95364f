package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket

/**
 * The top bar of the help screen, under the names that screen passes: the title, then whether the
 * address, the cart and the home cart list show; back, cart and search taps.
 */
@Composable
fun TopBar(
    titleToolbar: String,
    isAddress: Boolean,
    isCartVisible: Boolean,
    isScreenHome: Boolean,
    shoppingCart: MutableState<Basket>,
    onBackClick: () -> Unit,
    shopOnclick: () -> Unit,
    onSearchClick: () -> Unit
) = TopBar(
    title = titleToolbar,
    isAddress = isAddress,
    isCartVisible = isCartVisible,
    isScreenHome = isScreenHome,
    getCarIdResponse = shoppingCart,
    onBackClik = onBackClick,
    onCartClik = shopOnclick,
    onAddressClik = onSearchClick
)

/**
 * The top bar of a category's store list: the category name, back and cart taps, and the cart
 * counter. The bar has no address row, so onClickFilter takes that slot.
 */
@Composable
fun TopBar(
    name: String,
    onClickBack: () -> Unit,
    onClickCart: () -> Unit,
    onClickFilter: () -> Unit,
    showProfile: Boolean,
    showSearch: Boolean,
    showCart: Boolean,
    isCountProduct: MutableState<Int> = mutableStateOf(0)
) = TopBar(
    title = name,
    isAddress = showProfile,
    isCartVisible = showCart,
    isScreenPLP = showSearch,
    isCountProduct = isCountProduct,
    onBackClik = onClickBack,
    onCartClik = onClickCart,
    onAddressClik = onClickFilter
)

/**
 * The top bar of the order screens: the title, whether the address and the cart show, then back
 * and the two action taps (cart and address slots).
 */
@Composable
fun TopBar(
    title: String,
    isAddress: Boolean,
    isCartVisible: Boolean,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    onExtraActionClick: () -> Unit
) = TopBar(
    title = title,
    isAddress = isAddress,
    isCartVisible = isCartVisible,
    onBackClik = onBackClick,
    onCartClik = onActionClick,
    onAddressClik = onExtraActionClick
)
