package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R.DrawableIds
import mx.rensatix.market.app.ui.alert.RemovableChip
import mx.talrolor.store.mobile.ui.typography.deliveryOnDaysBackground
import mx.talrolor.store.mobile.ui.typography.deliveryOnDaysText

/**
 * The chip text is the looked-up label followed directly by onDeliveryNormal, with no separator
 * added.
 */
internal class DeliveryBadgeContent(
    private val onDeliveryNormal: String,
    private val closeStore: Boolean
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Removing the chip does nothing; closeStore only disables it.
        RemovableChip(
            icon = DrawableIds.ic_clock_delivery_blue,
            text = StringVault.getString("125377") + onDeliveryNormal,
            backgroundColor = deliveryOnDaysBackground,
            textColor = deliveryOnDaysText,
            forceDisable = closeStore,
            onRemove = NoOpAction
        )
        // Adds 12dp below the chip inside the same list item.
        Spacer(Modifier.height(12.dp))
    }
}
