package mx.elrara.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Brightness4
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable

/**
 * The store's top bar: the title, an optional back button, an optional theme toggle and an
 * optional basket button that shows how many items the basket holds.
 */
@Composable
fun ShopifyTopBar(
    title: String,
    showThemeToggle: Boolean,
    onThemeToggleClick: () -> Unit,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    showShoppingBasket: Boolean,
    basketCount: Int,
    onBasketClick: () -> Unit,
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = if (showBackButton) {
            { IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } }
        } else null,
        actions = {
            if (showThemeToggle) {
                IconButton(onClick = onThemeToggleClick) { Icon(Icons.Filled.Brightness4, contentDescription = null) }
            }
            if (showShoppingBasket) {
                Row {
                    IconButton(onClick = onBasketClick) { Icon(Icons.Filled.ShoppingCart, contentDescription = null) }
                    if (basketCount > 0) Text(basketCount.toString())
                }
            }
        }
    )
}
