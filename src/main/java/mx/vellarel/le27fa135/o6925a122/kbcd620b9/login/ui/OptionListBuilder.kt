package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders one item per entry in listOptions and routes each click to the sheet or the selection
 * callbacks.
 */
class OptionListBuilder(
    private val listOptions: ArrayList<String>,
    private val optionSellected: MutableState<String>,
    private val selectedIndex: MutableState<Int>,
    private val scope: CoroutineScope,
    private val onSelectOption: (Int) -> Unit,
    private val getSelectedOption: (Int) -> Unit,
    private val onSelectClick: (String) -> Unit,
    private val modalSheetState: ModalBottomSheetState
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The scope parameter shadows the CoroutineScope property, so the property is reached
        // through this@OptionListBuilder.
        scope.items(listOptions.size, itemContent = { index ->
            showOptionItem(index = index, optionSelected = optionSellected, onItem = {
                selectedIndex.value = index
                if (index == 7) {
                    //Vuelve a abrir el BottomSheet.
                    this@OptionListBuilder.scope.launch {
                        // show() suspends, so it runs in a coroutine; index 7 fires no selection
                        // callbacks.
                        modalSheetState.show()
                    }
                } else {//es otra opción.
                    //Se llama al callback con el índice de la opción seleccionada.
                    onSelectOption(index)//Primero se llena el dato del callback para que sea enviado en el parámetro.
                    // selectedIndex was set to index above, so this passes the clicked index.
                    getSelectedOption(selectedIndex.value)
                    onSelectClick(listOptions[index])//Se envia el string de la opción seleccionada mediante el callback.
                }
            }, listOptions = listOptions)
        })
    }
}
