package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Factory that creates an integer state starting at 0. */
internal val CounterStateFactory: () -> MutableState<Int> = { mutableStateOf(0) }
