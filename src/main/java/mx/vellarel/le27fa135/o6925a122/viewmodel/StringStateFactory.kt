package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault

/** Factory that creates the initial text state. */
internal val StringStateFactory: () -> MutableState<String> = {
    mutableStateOf(StringVault.getString("120054"))
}
