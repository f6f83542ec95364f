package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem2

// Passes the item of the given page to the click handler; the item must not be null.
internal class ItemClickOnPage(
    val onClickComponent: (ProductItem2) -> Unit,
    val items: List<ProductItem2?>,
    val page: Int
) : () -> Unit {

    override fun invoke() = invokeClick()

    /**
     * A null item at this page throws NullPointerException; a page outside the list throws
     * IndexOutOfBoundsException.
     */
    fun invokeClick() = onClickComponent(items[page]!!)

}
