package mx.synorio.display

/**
 * A titled group of brand names, as the brand catalog lists them.
 */
data class BrandGroup(
    val title: String,
    val brands: ArrayList<String>,
)
