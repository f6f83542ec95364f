/*
 * Immutable record whose fields all default to null, so it can be built from partial data, with
 * media nested.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class Banner (
    val bannersName: String? = null,
    val idSeller: String? = null,
    val bannerDesc: String? = null,
    val productId: String? = null,
    val name: String? = null,
    val typeId: String? = null,
    val id: String? = null,
    val media: MediaGallery? = null,
)
