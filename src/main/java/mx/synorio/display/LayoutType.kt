package mx.synorio.display

/** How a store section lays out its products, as the server names it in typeView. */
enum class LayoutType { horizontal, banner, vertical, unic, grid, unic2 }
