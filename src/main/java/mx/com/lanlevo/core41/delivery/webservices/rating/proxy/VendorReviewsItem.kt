/*
 * Holds one review as read back, with Double scores rather than VendorRequest's Int ones.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class VendorReviewsItem(
        val delivery: Double? = null,
        val approval: String? = null,
        val vendor: Vendor? = null,
        val consignment: Consignment? = null,
        val alias: String? = null,
        val comment: String? = null,
        val language: Language? = null,
        val communication: Double? = null,
        val satisfaction: Double? = null,
        val headline: String? = null,
        val createDate: String? = null,
        val customer: Customer? = null
)
