package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

/** A store's image for the brand rows: its logo, or without one its first media image. */
internal val Merchant.imageUrl: String
    get() = logo.takeUnless { it.isNullOrEmpty() } ?: media?.img?.getOrNull(0)?.url ?: ""

/** The click on the store at index of list, as a brand avatar's click, whose text it does not use. */
internal fun ((Merchant) -> Unit).ofItem(index: Int, list: List<Merchant?>): (String) -> Unit =
    { _ -> list[index]?.let(this) }
