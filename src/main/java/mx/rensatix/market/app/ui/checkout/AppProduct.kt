package mx.rensatix.market.app.ui.checkout

/** One thumbnail of CarouselUi: the product id its tap reports, its image and whether it plays. */
data class AppProduct(val id: Int, val image: String, val reproducible: Boolean)
