package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.Composable

/** The content slots of the address list's header (AddressSectionContent). */
internal object PurchaseComposables {
    /** The purchase-time warning shown in the header's surface while the checkout timer runs. */
    val lambda_1: @Composable () -> Unit = { PurchaseWarningContent() }
}
