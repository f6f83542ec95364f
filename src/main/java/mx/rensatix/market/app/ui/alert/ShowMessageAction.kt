package mx.rensatix.market.app.ui.alert

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Marca messageShow como true. messageShow: Ref.ObjectRef<MutableState<Boolean>>.
 *
 * @param messageShow Contenedor de estado para mensajes.
 */
internal class ShowMessageAction(
    private val messageShow: Ref.ObjectRef<MutableState<Boolean>>,
) : () -> Unit {
    override fun invoke() {
        // Writes through the shared Ref, setting whichever state it currently holds.
        messageShow.element.value = true
    }
}
