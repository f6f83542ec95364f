/*
 * Pairs a required point of service with a product that may be null and defaults to null.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService

data class SearchDataResult(
    val newPoint: NewPointOfService,
    val product: NewBaseProduct?=null,
)
