/*
 * Private helpers that read or write the value of Compose MutableState holders for Boolean, Int,
 * StoredItem and a state nested inside a state. Writes set value, so composables that read that
 * state recompose.
 */
package mx.talrolor.feature.address.ui.alert

import androidx.compose.runtime.MutableState

private fun readFlag(item: MutableState<Boolean>): Boolean = item.value
private fun writeFlag(item: MutableState<Boolean>, value: Boolean) {
    item.value = value
}

/**
 * Returns the inner MutableState holder itself, not its String, so the caller can read or replace
 * that string.
 */
private fun readNestedStringState(item: MutableState<MutableState<String>>): MutableState<String> = item.value

private fun readIntState(item: MutableState<Int>): Int = item.value

private fun readToggle(item: MutableState<Boolean>): Boolean = item.value

private fun readItemState(item: MutableState<StoredItem>): StoredItem = item.value
private fun writeItemState(item: MutableState<StoredItem>, value: StoredItem) {
    item.value = value
}

private fun readCheckedFlag(item: MutableState<Boolean>): Boolean = item.value
