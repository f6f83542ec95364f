package mx.synorio.display

import androidx.annotation.DrawableRes
import mx.rensatix.market.app.R

/**
 * An omitted icon or status falls back to a fixed drawable and EN_PROCESO's string value.
 */
data class DeliveryOrder(
    val id: String,
    val nameStore: String,
    val dateDelivery: String,
    val quantityProducts: Int,
    val priceDelivery: Double,
    @DrawableRes val iconStore: Int = R.DrawableIds.ic_office_depot,
    val statusDelivery: String = DeliveryStatus.EN_PROCESO.value,
    val fastDelivery: Boolean = false,
)
