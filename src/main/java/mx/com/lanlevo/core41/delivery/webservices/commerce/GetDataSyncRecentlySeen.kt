/*
 * Suspending extension that returns getRecentlySeenSync's result unchanged, typed with the volley
 * package's Resource rather than the model package's.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.RecentlySeen
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

suspend fun ShopCommerceAPI.getDataSyncRecentlySeen(): Resource<RecentlySeen.Response> {
    return getRecentlySeenSync()
}
