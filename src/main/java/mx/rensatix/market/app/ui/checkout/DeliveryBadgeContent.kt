/*
 * Renders one delivery chip followed by a fixed vertical gap. It does so as a composable function
 * of LazyItemScope, so an instance can be passed wherever such item content is expected.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R.drawable as DrawableIds
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.RemovableChip
import mx.talrolor.store.mobile.ui.typography.deliveryOnDaysBackground
import mx.talrolor.store.mobile.ui.typography.deliveryOnDaysText

internal class DeliveryBadgeContent(
    private val onDeliveryNormal: String,
    private val closeStore: Boolean
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        RemovableChip(
            idDrawable = DrawableIds.ic_clock_delivery_blue,
            textLabel = StringVault.getString("125377") + onDeliveryNormal,
            colorBackground = deliveryOnDaysBackground,
            colorTint = deliveryOnDaysText,
            closeStore = closeStore,
            onRemove = NoOpAction
        )
        // The 12 dp spacer is emitted after the chip, inside the same invocation, so the gap
        // always follows the chip.
        Spacer(Modifier.height(12.dp))
    }
}
