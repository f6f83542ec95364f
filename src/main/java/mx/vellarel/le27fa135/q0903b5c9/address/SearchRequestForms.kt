package mx.vellarel.le27fa135.q0903b5c9.address

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SearchRequest as SearchBody

/**
 * The product-list search body from the listing's optional values, as the PCP request builds it:
 * a missing seller is sent empty, and a missing brand, category, filter list or query keeps the
 * body's own default.
 */
internal fun SearchRequest(
    account: String,
    sellerId: String?,
    accesToken: String,
    brand: String?,
    cgid: String?,
    filterRequest: ArrayList<AttributeValue>?,
    q: String?
): SearchBody = SearchBody(account, sellerId.orEmpty(), accesToken).apply {
    brand?.let { this.brand = it }
    cgid?.let { this.cgid = it }
    filterRequest?.let { this.filterRequest = it }
    q?.let { this.q = it }
}
