/*
 * Volley success listener that turns an array of PersonContact into MemberProfile entries with
 * toLinkedPersons. It then resumes the suspended request with a success ParcelableResource tagged
 * with the MemberProfile class name.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.o6925a122.feasibility.PersonContact
import mx.vellarel.le27fa135.o6925a122.feasibility.toLinkedPersons
import mx.ralleria.contract.ui.MemberProfile

class ListResponseListener<T>(
    private val cont: Continuation<ParcelableResource<List<MemberProfile>>>
) : Response.Listener<Array<PersonContact>> {
    override fun onResponse(contacts: Array<PersonContact>) {
        // asList gives a List view backed by the array, which is the receiver toLinkedPersons
        // takes.
        cont.resume(
            value = ParcelableResource.success(
                contacts.asList().toLinkedPersons(),
                MemberProfile::class.java.name
            )
        )
    }
}
