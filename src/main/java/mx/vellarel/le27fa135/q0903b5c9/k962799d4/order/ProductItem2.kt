package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

/**
 * La descripción de un producto.
 *
 * @property name nombre del producto,
 * @property logo el logo del producto,
 * @property media los datos multimedia del producto,
 * @property sellerID la referencia del vendedor,
 * @property brand la marca textual,
 * @property link la liga del producto.
 */
data class ProductItem2(
    val gradeAdult: Boolean? = null,
    val qisAgeRestricted: Boolean? = null,
    val isOndemand: Boolean? = null,
    val ordenLow: Int? = null,
    val name: String? = null,
    val typeId: Int,
    val id: String? = null,
    val logo: String? = null,
    val media: MediaGallery? = null,
    val productId: String? = null,
    var sellerID: String? = null,
    val categoria: String? = null,
    val brand: String? = null,
    val corporateName: String? = null,
    val corporateColorCode: String? = null,
    val link: String? = null
) {
    /**
     * The sixteen labels use consecutive keys 122125 to 122140, in the same order as the
     * constructor properties. A new property needs its own key and a matching line here, or it is
     * left out of the text.
     */
    override fun toString(): String {
        // Any null value prints as "null". typeId is the only parameter without a default, so it
        // always prints a number.
        return "${StringVault.getString("122125")}$gradeAdult" +
                "${StringVault.getString("122126")}$qisAgeRestricted" +
                "${StringVault.getString("122127")}$isOndemand" +
                "${StringVault.getString("122128")}$ordenLow" +
                "${StringVault.getString("122129")}$name" +
                "${StringVault.getString("122130")}$typeId" +
                "${StringVault.getString("122131")}$id" +
                "${StringVault.getString("122132")}$logo" +
                "${StringVault.getString("122133")}$media" +
                "${StringVault.getString("122134")}$productId" +
                "${StringVault.getString("122135")}$sellerID" +
                "${StringVault.getString("122136")}$categoria" +
                "${StringVault.getString("122137")}$brand" +
                "${StringVault.getString("122138")}$corporateName" +
                "${StringVault.getString("122139")}$corporateColorCode" +
                "${StringVault.getString("122140")}$link" +
                ")"
    }
}
