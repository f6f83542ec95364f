/*
 * Carries one shop analytics event for JSON serialization with Gson. Each property is written
 * under its @SerializedName key, so the JSON names are the wire contract rather than the Kotlin
 * names; for example, envio goes out as "amount" and title as "typeDetail". GeoPoint and
 * GeoPointCommerce serialize as nested objects.
 */
package mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so callers can set only the fields an event needs. For example,
 * "application", "canal" and "system" default to fixed strings, and "geoPoint" defaults to a
 * GeoPoint with null coordinates.
 */
data class ShopAnalitycsData(
    @SerializedName("idProfile") val idusercliente: String = "",
    @SerializedName("profileName") val correousuario: String = "",
    @SerializedName("amount") val envio: Float = 0F,
    @SerializedName("discountAmount") val descuentos: Float = 0F,
    @SerializedName("geoPoint") val geoPoint: GeoPoint = GeoPoint(),
    @SerializedName("type") val action: String = "",
    @SerializedName("typeDetail") val title: String = "",
    @SerializedName("idTotalplay") val numberCuentausuario: String = "",
    @SerializedName("mac") val deviceId: String = "",
    @SerializedName("idCategory") val secId: String? = "",
    @SerializedName("finalAmount") val totalShop: Float = 0F,
    @SerializedName("idProduct") val productId: String? = "",
    @SerializedName("idCommerce") val idcomercio: String = "",
    @SerializedName("idCategories")val idcategoria:List<String?> = emptyList(),
    @SerializedName("device")val nombreTitle:String? = null,
    @SerializedName("idProducts")val idproducto:List<String?> = emptyList(),
    @SerializedName("browse")val searched:String? = null,
    @SerializedName("application") val category: String = "Example Stream",
    @SerializedName ("canal") val subcategory: String = "app",
    @SerializedName("system") val secName: String = "android",
    @SerializedName("geoPointCommerce")var geoPointCommerce: GeoPointCommerce? = GeoPointCommerce(),
     @SerializedName("path")var eventType: String? = null,
     @SerializedName("requestCommerce") var requestCommerce: Any? = Any(),
)
