package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem2

// Passes the item of the given page to the click handler.
internal class ItemClickOnPageUnchecked(
    val onClickComponent: (ProductItem2) -> Unit,
    val itemList: List<ProductItem2>,
    val page: Int
) : () -> Unit {

    override fun invoke() = invokeClick()

    /**
     * The item is looked up on each click; a page outside the list throws
     * IndexOutOfBoundsException.
     */
    fun invokeClick() = onClickComponent(itemList[page])

}
