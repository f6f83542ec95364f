/*
 * Private factory that returns a new Compose boolean state starting at false.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val MutableFalseState1: () -> MutableState<Boolean> = { mutableStateOf(false) }
