/*
 * Supplies a new Compose MutableState seeded with PersonalData.get() each time this object is
 * invoked as a no-argument function.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import mx.garravel.remote.service.api.coverage.dto.PersonalData

object DefaultStateFactory: () -> MutableState<PersonalData> {
    override fun invoke(): MutableState<PersonalData> {
        return mutableStateOf(PersonalData.get())
    }
}
