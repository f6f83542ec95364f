/*
 * Draws a 32 by 32 dp square cart button with the same decision as the circular variant. With
 * variants, a tap calls callToAction. Without variants, it adds to the cart when isOpen is true,
 * and otherwise shows a dialog whose confirm button does nothing. The button is not clipped, so
 * its background and ripple fill the square.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.talbetia.market.app.R
import mx.talrolor.store.mobile.ui.typography.AppColors

@Composable
internal fun ToggleIconBoxContent(
    hasVariants: Boolean,
    callToAction: () -> Unit,
    isOpen: Boolean,
    addToCartShop: () -> Unit,
    activity: Activity
) {
    Row(
        modifier = Modifier
            .background(AppColors.primarylight)
            .height(32.dp)
            .width(32.dp).clickable {
                // Variants take priority, so isOpen is only consulted for items without variants.
                if (hasVariants) callToAction() else {
                    // A closed state only informs the user; addToCartShop is skipped.
                    if (!isOpen) NetworkUtils.showNewMarketDialog(
                        activity,
                        StringVault.getString("124687"),
                        StringVault.getString("124688"),
                        StringVault.getString("124689"),
                        object : NetworkUtils.OkCallback {
                            // Confirming the dialog only closes it
                            override fun clickBtnOk() {}
                        },
                        0
                    ) else {
                        // Reached only when there are no variants and isOpen is true.
                        addToCartShop()
                    }
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable follows hasVariants, so the icon shown always matches the action a tap will
        // take.
        Icon(
            painterResource(if (hasVariants) R.drawable.icn_dots else R.drawable.icn_add),
            contentDescription = StringVault.getString("124691"),
            tint = AppColors.highLight01
        )
    }
}
