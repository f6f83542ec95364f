/*
 * Wraps the WhatsApp click handler as a function object that forwards each call.
 */
package mx.rensatix.market.app.ui.checkout

class WhatsappClickAction(
    private val onClickWhatsapp: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickWhatsapp()
    }
}
