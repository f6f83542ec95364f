/*
 * Asks CommerceMV to load complements for each product in a point of service that has an id. The
 * calling thread sleeps 60 ms per product, including products without an id.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewPointOfService

fun loadComplementsForProducts(service: NewPointOfService, mv: CommerceMV) {
    for (product in service.allProducts) {
        Thread.sleep(60)
        product.id?.let { mv.loadComplements(it) }
    }
}
