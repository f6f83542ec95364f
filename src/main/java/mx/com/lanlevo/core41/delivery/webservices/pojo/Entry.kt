/*
 * Models one order entry that Gson fills from JSON, with mutable fields that can be changed after
 * parsing. toMessengerItem copies quantity, product name and base price into a ProductosItem, and
 * ProductSet pairs one entry with its complement entries.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * originalQuantity has no SerializedName, so it is not filled from JSON.
 */
data class Entry(

        @SerializedName("deliveryPointOfService")
        var deliveryPointOfService: PointOfService = PointOfService(),

        @SerializedName("updateable")
        var updateable: Boolean = false,

        @SerializedName("product")
        var product: BaseProduct? = null,

        @SerializedName("quantity")
        var quantity: Short = 0,

        var originalQuantity: Short = 0,

        @SerializedName("deliveryMode")
        var deliveryMode: DeliveryMode? = null,

        @SerializedName("totalPrice")
        var totalPrice: BasePrice? = null,

        @SerializedName("configurationInfos")
        var configurationInfos: List<ConfigurationInfo>? = null,

        @SerializedName("entryNumber")
        var entryNumber: Short = 0,

        @SerializedName("namedDeliveryDate")
        var namedDeliveryDate: String? = null,

        @SerializedName("basePrice")
        var basePrice: BasePrice? = null,

        ) {
    /**
     * @return Devuelve un objeto de tipo ProductosItem que agrupa campos del entry de producto
     */
    fun toMessengerItem(): ProductosItem {
        val item = ProductosItem()
        item.cantidad = quantity.toInt()
        // A null product gives an empty name instead of null.
        item.nombre = product?.name ?: ""
        // The price comes from basePrice, not totalPrice; with no basePrice the item gets 0.0f.
        item.precio = basePrice?.value ?: 0.0f
        return item
    }

    /**
     * complements defaults to an empty list, so a set may hold only the main entry.
     */
    data class ProductSet(
            val product: Entry,
            val complements: List<Entry> = ArrayList()
    )
}
