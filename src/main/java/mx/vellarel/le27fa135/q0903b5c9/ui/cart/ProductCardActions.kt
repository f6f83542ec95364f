package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.app.Activity
import androidx.compose.runtime.Composable
import app.strings.StringVault
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * The round button of a product card: with variants it opens the product; otherwise it adds the
 * product to the cart when the store is open, and shows the closed-store notice when not.
 */
fun gotoProductM(hasVariants: Boolean, callToAction: () -> Unit, isOpen: Boolean, addToCart: () -> Unit, activity: Activity) {
    if (hasVariants) callToAction() else {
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
            addToCart()
        }
    }
}

/** The swatches of a variant's colour list: read leniently, an unreadable list draws none. */
@Composable
fun listColorSwatchesVariant(colorList: String) {
    colorSwatches(ArrayList(parseStringList(colorList)))
}
