/*
 * Asks the shop API for one set of banners and returns its Resource directly.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import app.strings.StringVault
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner

/**
 * The id is the API's mPrefix followed by a value read from StringVault by a fixed key.
 */
suspend fun dataSyncSecond(api: ShopCommerceAPI): Resource<ResponseBanner> =
    api.getBannersByIdSync(api.mPrefix + StringVault.decryptSafe("109401"))
