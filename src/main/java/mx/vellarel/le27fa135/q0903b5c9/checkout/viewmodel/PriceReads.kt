package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

/** The price normalised for display, called on the price, as the payment-method labels call it. */
internal fun String.normalizePrice(): String = mx.synorio.display.normalizePrice(this)
