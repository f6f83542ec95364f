/*
 * Holds a checkout button's visibility, label text and colour.
 */
package app.payments.checkout.state

import app.ui.payment.checkout.ButtonColor

class ButtonState(
    val isVisible: Boolean,
    val buttonText: String,
    val buttonColor: ButtonColor
)
