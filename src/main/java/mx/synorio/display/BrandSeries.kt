package mx.synorio.display

/**
 * A titled series of brand names, listed in the catalog beside the groups.
 */
data class BrandSeries(
    val title: String,
    val brands: ArrayList<String>,
)
