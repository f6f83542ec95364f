package mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so callers set only what applies. application, canal and system
 * default to fixed values. geoPointCommerce and requestCommerce default to non-null empty objects,
 * while device, browse and path default to null.
 */
data class ShopAnalitycsData(
    @c_2("idProfile") val idusercliente: String = "",
    @c_2("profileName") val correousuario: String = "",
    @c_2("amount") val envio: Float = 0F,
    @c_2("discountAmount") val descuentos: Float = 0F,
    @c_2("geoPoint") val geoPoint: GeoPoint = GeoPoint(),
    @c_2("type") val action: String = "",
    @c_2("typeDetail") val title: String = "",
    @c_2("idTotalplay") val numberCuentausuario: String = "",
    @c_2("mac") val deviceId: String = "",
    @c_2("idCategory") val secId: String? = "",
    @c_2("finalAmount") val totalShop: Float = 0F,
    @c_2("idProduct") val productId: String? = "",
    @c_2("idCommerce") val idcomercio: String = "",
    @c_2("idCategories")val idcategoria:List<String?> = emptyList(),
    @c_2("device")val nombreTitle:String? = null,
    @c_2("idProducts")val idproducto:List<String?> = emptyList(),
    @c_2("browse")val searched:String? = null,
    @c_2("application") val category: String = "Example Stream",
    @c_2 ("canal") val subcategory: String = "app",
    @c_2("system") val secName: String = "android",
    @c_2("geoPointCommerce")var geoPointCommerce: GeoPointCommerce? = GeoPointCommerce(),
     @c_2("path")var eventType: String? = null,
     @c_2("requestCommerce") var requestCommerce: Any? = Any(),
)
