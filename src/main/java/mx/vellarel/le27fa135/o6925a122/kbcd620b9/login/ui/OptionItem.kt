package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** One row of the option list (the invited-registry sheet's showOptionItem) under the option list's argument names. */
@Composable
fun showOptionItem(
    index: Int,
    optionSelected: MutableState<String>,
    onItem: (Int) -> Unit,
    listOptions: List<String>
) = mx.garravel.remote.service.login.ui.showOptionItem(index, optionSelected, onItem, listOptions)
