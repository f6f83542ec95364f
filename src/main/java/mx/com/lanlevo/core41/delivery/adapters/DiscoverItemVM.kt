/*
 * Data class wrapping one Carousel, so equality follows that carousel's equality.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel

data class DiscoverItemVM(val business: Carousel)
