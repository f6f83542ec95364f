/*
 * Holds a banner's button row bodies as RowScope composable lambdas, so a caller's button row can
 * run them directly; the decline body shows the localized decline text in SemiBold_14_C recolored
 * with btnBannerBuy.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import mx.dralero.app.marketplace.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_C

/**
 * Row contents of the banner's buttons.
 */
internal object BannerComposables {

    /** Decline action labelled with the localized decline text. */
    val declineButtonContent: @Composable RowScope.() -> Unit = {
        titleText(
            style = SemiBold_14_C.copy(color = btnBannerBuy),
            text = stringResource(R.string.decline_btn_text)
        )
    }

    /**
     * Refers to the top-level AcceptButtonRowContent value, so both names resolve to the same
     * lambda instance.
     */
    val acceptButtonRowContent: @Composable RowScope.() -> Unit = AcceptButtonRowContent
}
