/*
 * Holds one page of vendor reviews; the list defaults to empty but stays nullable.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class VendorScore(
    val pagination: Pagination? = null,
    val vendorReviews: ArrayList<VendorReviewsItem>? = arrayListOf(),
    val sorts: List<Any>? = null
)
