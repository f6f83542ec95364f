package mx.rensatix.market.app.ui.alert

import androidx.compose.runtime.MutableState

/*
 * The state readers and writers of the store-finder screen's timers and address. Reading a value
 * in composition subscribes that scope to later writes.
 */

internal fun readIntState(item: MutableState<Int>): Int = item.value

internal fun readToggle(item: MutableState<Boolean>): Boolean = item.value

/** Returns the inner holder, not its text; replacing the outer value swaps holders. */
internal fun readNestedStringState(item: MutableState<MutableState<String>>): MutableState<String> = item.value

internal fun writeBooleanState(item: MutableState<Boolean>, value: Boolean) {
    item.value = value
}
