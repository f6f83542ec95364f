package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.asUrlCommerceBased
import app.util.StringResources.getString

data class Content(
    val summary: String? = null,
    val amount: Float? = null,
    val images: List<ShopImagesItemCarousel?>?= null,
    val media: Media? = null,
    val type: String? = null,
    val monthlyCalculations: List<MonthlyCalculationsItem?>? = null,
    val price: Float? = null,
    val name: String? = null,
    val currency: String? = null,
    val id: String? = null,
    val complement: String? = null,
    val totalplay: Totalplay? = null,
    val brand: String? = null,
    val promotion: Promotion? = null,
    val priceWithDiscountRounded: Float? = null
) {
    /**
     * Function returns the biggest image from a list of [BusinessLogoFormat] [format] as parameter
     * @param format Image formats to look for, tried in the given order
     * @return Image url prefixed with the shop image base url, or empty string if no format is given
     */
    fun findBiggestImage(vararg format: BusinessLogoFormat = arrayOf(BusinessLogoFormat.FORMAT_1200_W_1200_H, BusinessLogoFormat.FORMAT_515_W_515_H)) : String {
        // Tries the formats in the given order, recursing on the remaining ones when no image
        // matches the first; recursion ends when the list is empty.
        return if (format.isEmpty()) "" else (images?.firstOrNull { it?.format == format.getOrNull(0)?.format }?.url?.let { getString(R.string.shop_img_url) + it } ?: this.findBiggestImage(*format.drop(1).toTypedArray()))
    }
    fun getImage(): String{
        var img = ""
        images?.forEach {
            // && binds tighter than ||, so the non-empty url check applies only to "300Wx300H"; a
            // "product" image matches even with an empty url.
            if (it?.format == "product" || it?.format == "300Wx300H" && it.url!= ""){
               img = it.url?.let { url -> asUrlCommerceBased(url) } ?: ""
               // Returns from getImage, so the first matching image wins.
               return img
            }
        }
        return img
    }
    fun getImgCarousel(): String {
        var img : String? = ""
        if (!images.isNullOrEmpty()){
            // Later images overwrite earlier ones, so the last non-empty url is used.
            images.forEach {
                if (!it?.url.isNullOrEmpty()){
                    img = it?.url.toString()
                }
            }
        }
        return getString(R.string.shop_img_url) + img
    }

}
