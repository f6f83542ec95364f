/*
 * Describes one product inside an order response. It nests Price, Stock, Multimedia, Vendor and a
 * list of Image, so a single JSON parse fills the whole product tree.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property takes its value from the JSON key named in its SerializedName annotation, and here
 * every key matches the Kotlin property name.
 */
data class Product(
    @Expose
    @SerializedName("availableForPickup")
    val availableForPickup: Boolean,
    @Expose
    @SerializedName("characteristics")
    val characteristics: String,
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("images")
    val images: List<Image>,
    @Expose
    @SerializedName("manufacturerName")
    val manufacturerName: String,
    @Expose
    @SerializedName("multimedia")
    val multimedia: Multimedia,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("price")
    val price: Price,
    @Expose
    @SerializedName("purchasable")
    val purchasable: Boolean,
    @Expose
    @SerializedName("stock")
    val stock: Stock,
    @Expose
    @SerializedName("url")
    val url: String,
    @Expose
    @SerializedName("vendor")
    val vendor: Vendor,
    @Expose
    @SerializedName("warranty")
    val warranty: String
)
