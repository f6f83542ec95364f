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

/**
 * An order as the sample list writes it, under the names it gives the fields; its isScheduled is
 * the order's one flag, fastDelivery. (The amount is taken as any number, which keeps this apart
 * from the constructor.)
 */
fun DeliveryOrder(
    orderId: String,
    storeName: String,
    date: String,
    products: Int,
    amount: Number,
    @DrawableRes imageUrl: Int,
    status: String,
    isScheduled: Boolean = false,
) = DeliveryOrder(
    id = orderId,
    nameStore = storeName,
    dateDelivery = date,
    quantityProducts = products,
    priceDelivery = amount.toDouble(),
    iconStore = imageUrl,
    statusDelivery = status,
    fastDelivery = isScheduled,
)
