/*
 * Draws a 36 dp circular cart button whose tap and icon both depend on hasVariants and isOpen. If
 * the item has variants, the tap runs callToAction. If not, it adds to the cart when isOpen is
 * true, and otherwise shows a dialog. The composable keeps no state of its own, so each
 * recomposition reads the current parameters.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.talbetia.market.app.R
import mx.talrolor.store.mobile.ui.typography.AppColors

@Composable
internal fun CircleIconButtonContent(
    hasVariants: Boolean,
    callToAction: () -> Unit,
    isOpen: Boolean,
    addToCartShop: () -> Unit,
    activity: Activity
) {
    // The clip comes before the background and clickable, so both the fill and the touch ripple
    // stay inside the circle.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(Color(0xFFE5F2FF))
            .size(36.dp).clickable {
                // hasVariants is checked first, so items with variants never reach the dialog or
                // addToCartShop, whatever isOpen is.
                if (hasVariants) callToAction() else {
                    // When closed, only the dialog is shown and nothing is added.
                    if (!isOpen) NetworkUtils.showNewMarketDialog(
                        activity,
                        StringVault.getString("124671"),
                        StringVault.getString("124672"),
                        StringVault.getString("124673"),
                        object : NetworkUtils.OkCallback {
                            // Confirming the dialog only closes it
                            override fun clickBtnOk() {}
                        },
                        0
                    ) else {
                        // This runs only when hasVariants is false and isOpen is true.
                        addToCartShop()
                    }
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon uses the same flag as the click branch: dots for callToAction, the add icon
        // otherwise.
        Icon(
            painterResource(if (hasVariants) R.drawable.icn_dots else R.drawable.icn_add),
            contentDescription = StringVault.getString("124679"),
            tint = AppColors.highLight01
        )
    }
}
