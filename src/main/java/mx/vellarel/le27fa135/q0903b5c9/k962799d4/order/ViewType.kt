package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

/** How a store's category row is drawn, as the server names it in typeView. */
enum class ViewType { lineal, matriz2, matriz3, banner }
