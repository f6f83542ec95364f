/*
 * Turns the statuses of three resource states into UI updates: a guest list, an invitation request
 * and a guest deletion. The updates are a shared loading flag, a fetch request, a refreshed and
 * sorted guest list, and error or success callbacks. Each check in run is independent, so one
 * state in ERROR and another in SUCCESS fire both callbacks in a single pass. The caller owns
 * isLoading and guests; this class only writes them.
 */
package mx.talrolor.mobile.cardpay.familyshare

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.talrolor.mobile.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.ResourceStatus.LOADING
import mx.vellarel.le27fa135.model.ResourceStatus.SUCCESS
import mx.talrolor.mobile.cardpay.sales.contract.ui.Guest

class GuestListLoadEffect(
    private val isLoading : MutableState<Boolean>,
    private val listState : State<ParcelableResource<List<Guest>>>,
    private val invitationRequestState : State<Resource<String>>,
    private val deleteGuestState : State<Resource<String>>,
    private val screen : GuestListScreen,
    private val guests : SnapshotStateList<Guest>,
    private val onError: (error: VolleyError?) -> Unit,
    private val onInvitationSuccess : () -> Unit,
    private val onMemberDeleted : () -> Unit
) {
    fun run() {

        // 📌 Update loading indicator (true if loading any state)
        isLoading.value = listState.value.status == LOADING ||
                invitationRequestState.value.status == LOADING ||
                deleteGuestState.value.status == LOADING

        // 🚀 Fetch guests when state is IDLE
        if (listState.value.status == ResourceStatus.IDLE) {
            // Each run that sees IDLE calls fetchGuests again, so repeated runs fetch repeatedly
            // until the state leaves IDLE.
            screen.mViewModel.fetchGuests()
        }

        // ✅ Update guest list on success
        if (listState.value.status == SUCCESS) {
            guests.clear()
            // The list is replaced, not merged; a null data payload leaves it empty.
            guests.addAll(listState.value.data.orEmpty())

            // 🔄 Sort by membership status
            if (guests.size > 1) {
                // GuestStatusComparator puts higher memberStatus first; lists of zero or one guest
                // are left unsorted.
                guests.sortWith(GuestStatusComparator())
            }
        }

        // 🚨 Show error messages
        if (listState.value.status == ResourceStatus.ERROR) {
            onError(listState.value.errorMessage)
        }

        if (invitationRequestState.value.status == ResourceStatus.ERROR) {
            onError(invitationRequestState.value.errorMessage)
        }

        if (invitationRequestState.value.status == SUCCESS) {
            onInvitationSuccess()
        }

        // ❌ Handle guest deletion errors and success
        if (deleteGuestState.value.status == ResourceStatus.ERROR) {
            onError(deleteGuestState.value.errorMessage)
        }

        // Success callbacks fire on every run that still sees SUCCESS, since nothing here resets
        // the status.
        if (deleteGuestState.value.status == SUCCESS) {
            onMemberDeleted()
        }
    }

}
