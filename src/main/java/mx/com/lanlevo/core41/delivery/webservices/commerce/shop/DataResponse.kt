/*
 * Mutable holder for a comment, headline and rating, defaulting to empty strings and zero.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class DataResponse(
    var comment: String? = "",
    var headline: String? = "",
    var rating: Double? = 0.00
)
