package mx.com.lanlevo.core41.delivery.webservices.commerce

import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.vellarel.le27fa135.model.Resource

// prefix is the API's own mPrefix, passed in by the caller inside ShopCommerceAPI
suspend fun ShopCommerceAPI.getDataSyncBanners(prefix: String): Resource<ResponseBanner> {
    // The vault string is appended right after prefix with no separator, so prefix must already
    // end where the path continues.
    val completeBannersURL = prefix.plus(StringVault.getString("109467"))
    return getBannersByIdSync(completeBannersURL)
}
