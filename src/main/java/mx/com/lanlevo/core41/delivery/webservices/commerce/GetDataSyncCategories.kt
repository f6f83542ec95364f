/*
 * Suspending extension that returns getCategoriesSync's result unchanged; its Resource type is the
 * volley package one, not the model package one.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ShopCategory
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

suspend fun ShopCommerceAPI.getDataSyncCategories(): Resource<ShopCategory.Response> {
    return getCategoriesSync()
}
