/*
 * Mutable rating payload whose text fields default to empty strings and whose scores default to
 * zero.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class VendorRequest(
        var alias: String? = "",
        var comment: String? = "",
        var communication: Int? = 0,
        var delivery: Int? = 0,
        var headline: String? = "",
        var satisfaction: Int? = 0,
        var consignment: Consignment = Consignment(),
        var tags: List<String> = emptyList()
)
