/*
 * Callback that writes each selected relationship string into the invitedRelationship state,
 * replacing the earlier value each time.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState

class RelationshipSetter(
    private val invitedRelationship: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(relationship: String) {
        invitedRelationship.value = relationship
    }
}
