/*
 * Enumerates the states that sync and checkout code can report as one sealed hierarchy, so a when
 * over SyncState can be exhaustive. Most states are singleton objects with no data. The error
 * variants are data classes that carry a VolleyError, and some also carry a forceToFinish or show
 * flag. The companion's fromResource maps a Resource to Loading, ErrorState or Success, and
 * singletonSyncState returns the same mapping.
 */
package mx.dalteto.home

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.util.Resource

sealed class SyncState {
    object Started : SyncState()
    object Stopped : SyncState()
    object Suspended : SyncState()
    object Resumed : SyncState()
    object Queued : SyncState()
    object Synced : SyncState()
    /**
     * This is the only SyncState variant that overrides toString, placing the error and the flag
     * between two StringVault lookups; the other error data classes keep the generated form.
     */
    data class SyncFailed(
        val error: VolleyError, val forceToFinish: Boolean
    ) : SyncState() {
        override fun toString(): String {
            return StringVault.getString("123322") + error + StringVault.getString(
                "123323"
            ) + forceToFinish + ")"
        }
    }

    object Unsynced : SyncState()
    object Aborted : SyncState()

    // The states of the cart, payment and address flows that the checkout view models set and the
    // cart screen reads.
    object Idle : SyncState()
    data class ErrorState(val error: VolleyError) : SyncState()
    object InProgress : SyncState()
    object Completed : SyncState()
    object Cancelled : SyncState()
    object Retrying : SyncState()
    object Paused : SyncState()
    object Pending : SyncState()
    object Ready : SyncState()
    object Expired : SyncState()
    object Skipped : SyncState()
    object Finished : SyncState()
    object Refreshing : SyncState()
    object Empty : SyncState()

    /**
     * Data classes compare by their fields, so two LoadError values that hold the same VolleyError
     * instance and flag are equal, while VolleyError itself compares by identity.
     */
    data class LoadError(val error: VolleyError, val forceToFinish: Boolean) : SyncState()
    data class SyncError(val error: VolleyError, val forceToFinish: Boolean) : SyncState()

    object Initial : SyncState()
    object Loading : SyncState()
    object SilentLoading : SyncState()
    object Success : SyncState()
    object Submit : SyncState()
    object Closed : SyncState()
    object TimeExpired : SyncState()
    object SessionExpired : SyncState()
    object SingletonStateG : SyncState()
    object SingletonStateN : SyncState()
    object BasketLoading : SyncState()
    object ScpLoading : SyncState()
    object PdpLoaded : SyncState()
    object ProductLoaded : SyncState()
    object ProductAdded : SyncState()
    object SimilarProductAdded : SyncState()
    object ProductAddedFromDetail : SyncState()
    object ShowProductDetail : SyncState()
    object MaxQuantityReached : SyncState()
    object ReturnToCart : SyncState()
    object ShipmentLoading : SyncState()
    object ShipmentReady : SyncState()
    object ShipmentUpdated : SyncState()
    object DefaultAddressLoading : SyncState()
    object DefaultAddressLoaded : SyncState()
    object AddressSaved : SyncState()
    object AddressSaveFailed : SyncState()
    object AddressError : SyncState()
    object BillingSaved : SyncState()
    object CardAdded : SyncState()
    object PaymentMethodsLoaded : SyncState()
    object PaymentValidation : SyncState()
    object ValidatePayment : SyncState()
    object PaymentLoading : SyncState()
    object PaymentSuccess : SyncState()
    object PlaceOrderLoading : SyncState()
    object OrderPlaced : SyncState()
    object RequestSucceeded : SyncState()
    object RequestFailed : SyncState()
    object UnexpectedError : SyncState()
    data class DismissibleError(val error: VolleyError) : SyncState()
    /**
     * Here forceToFinish defaults to false, so callers may pass only the error; Failure, LoadError
     * and SyncError require the flag.
     */
    data class BasketError(val error: VolleyError, val forceToFinish: Boolean = false) : SyncState()
    data class BillingError(val error: VolleyError, val forceToFinish: Boolean = false) : SyncState()
    data class ErrorFlagState(val error: VolleyError, val show: Boolean) : SyncState()
    data class ErrorFlagStateA(val error: VolleyError, val show: Boolean) : SyncState()

    /** A failed request; the bare name is the failure that carries no error. */
    data class Failure(val error: VolleyError, val forceToFinish: Boolean) : SyncState() {
        // The companion extends SyncState, so a when branch written as Failure matches this single
        // object, whereas is Failure matches the data class instances.
        companion object : SyncState()
    }

    /**
     * fromResource checks for Loading first, then Error, and treats any other Resource as Success.
     * An Error whose errorMessage is null becomes an ErrorState wrapping a new empty VolleyError,
     * so every ErrorState it builds holds an error.
     */
    companion object {
        /** The state of a request's resource: loading, success, or the error it carries. */
        fun fromResource(resource: Resource<out Any?>): SyncState = when (resource) {
            is Resource.Loading<*> -> Loading
            is Resource.Error<*> -> ErrorState(resource.errorMessage ?: VolleyError())
            else -> Success
        }

        /**
         * Returns exactly what fromResource returns for the same resource; for example, a
         * Resource.Loading yields the Loading object.
         */
        fun singletonSyncState(resource: Resource<out Any?>): SyncState = fromResource(resource)
    }
}
