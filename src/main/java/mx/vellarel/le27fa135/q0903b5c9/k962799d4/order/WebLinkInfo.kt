/*
 * Plain read-only pair of a weblink and a URL, both nullable.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class WebLinkInfo(
        val weblink: String? = null,
        val url: String? = null
)
