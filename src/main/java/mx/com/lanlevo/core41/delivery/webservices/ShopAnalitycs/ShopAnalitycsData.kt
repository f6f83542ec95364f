package mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so callers set only what applies. application, canal and system
 * default to fixed values. geoPointCommerce and requestCommerce default to non-null empty objects,
 * while device, browse and path default to null.
 */
data class ShopAnalitycsData(
    @c_2("idProfile") val idProfile: String = "",
    @c_2("profileName") val profileName: String = "",
    @c_2("amount") val amount: Float = 0F,
    @c_2("discountAmount") val discountAmount: Float = 0F,
    @c_2("geoPoint") val geoPoint: GeoPoint = GeoPoint(),
    @c_2("type") val type: String = "",
    @c_2("typeDetail") val typeDetail: String = "",
    @c_2("idTotalplay") val idTotalplay: String = "",
    @c_2("mac") val mac: String = "",
    @c_2("idCategory") val idCategory: String = "",
    @c_2("finalAmount") val finalAmount: Float = 0F,
    @c_2("idProduct") val idProduct: String = "",
    @c_2("idCommerce") val idCommerce: String = "",
    @c_2("idCategories")val idCategories:List<String> = emptyList(),
    @c_2("device")val device:String? = null,
    @c_2("idProducts")val idProducts:List<String> = emptyList(),
    @c_2("browse")val browse:String? = null,
    @c_2("application") val application: String = "Example Stream",
    @c_2 ("canal") val canal: String = "app",
    @c_2("system") val system: String = "android",
    @c_2("geoPointCommerce")var geoPointCommerce: GeoPointCommerce? = GeoPointCommerce(),
     @c_2("path")var path: String? = null,
     @c_2("requestCommerce") var requestCommerce: Any? = Any(),
)
