/*
 * Same as getHomeBanners1 but with a third StringVault key, so it requests another banner set
 * through getBannersByIdSync, unprefixed.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.vellarel.le27fa135.model.Resource

suspend fun ShopCommerceAPI.getHomeBanners3(): Resource<ResponseBanner> {
    return getBannersByIdSync(StringVault.getString("109626"))
}
