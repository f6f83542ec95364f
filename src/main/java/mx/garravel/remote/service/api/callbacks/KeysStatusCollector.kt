/*
 * Collects user-contact Resources as one step of a chained lookup. On SUCCESS it builds a phone
 * number and fetches user data with keys fetched earlier, collecting that flow with
 * EnrollmentResultCollector. On ERROR the navigator goes home, and any other status does nothing.
 */
package mx.garravel.remote.service.api.callbacks

import app.strings.StringVault

import kotlinx.coroutines.flow.FlowCollector

import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Navigator

class KeysStatusCollector(
    private val repository: EnrollmentRepository,
    private val keys: Resource<ZalviFenKeys.Response>,
    private val enrrolmentListener: Navigator
) : FlowCollector<Resource<UserContact>> {
    override suspend fun emit(userContact: Resource<UserContact>) {
        when(userContact.status) {
            ResourceStatus.SUCCESS -> {
                // Replace the "<prefix>-" part of the phone number before looking up the user data
                val phone = userContact.data!!.phone.replace(userContact.data!!.prefix + "-", StringVault.decryptSafe("116565"))
                // Both keys.data and userContact.data must be non-null here, or the !! throws.
                // collect suspends until the user-data flow completes.
                repository.getUserData(phone, keys.data!!)
                    .collect(EnrollmentResultCollector(repository, enrrolmentListener))
            }
            ResourceStatus.ERROR -> enrrolmentListener.toHome()
            else -> {}
        }
    }
}
