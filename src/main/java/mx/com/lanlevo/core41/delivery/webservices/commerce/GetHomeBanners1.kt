/*
 * Fetches one home banner set by passing a StringVault value straight to getBannersByIdSync, with
 * no prefix prepended to it.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.vellarel.le27fa135.model.Resource

suspend fun ShopCommerceAPI.getHomeBanners1(): Resource<ResponseBanner> {
    return getBannersByIdSync(StringVault.getString("109622"))
}
