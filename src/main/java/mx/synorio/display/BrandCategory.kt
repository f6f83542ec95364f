package mx.synorio.display

/**
 * A titled category of the brand catalog; its entries are BrandGroup and BrandSeries items.
 */
data class BrandCategory(
    val title: String,
    val entries: ArrayList<Any>,
)
