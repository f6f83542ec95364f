package mx.talrolor.client.feature.enrollment.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.melberio.activation.model.TokenBody
import mx.melberio.response.model.TransactionRecord
import mx.vellarel.le27fa135.model.Resource

// Flows that emit a loading state and then the result of the matching suspend call.
// Members used here and declared elsewhere in the class:
//   suspend fun callDoLoginKaralundi(repository: EnrollmentRepository, phone: String, idTransaction: String, account: String, isGuest: Boolean): Resource<TokenBody>
//   suspend fun callValidateBitacoraIdSuspended(repository: EnrollmentRepository, bitacoraId: String): Resource<TransactionRecord>
//   suspend fun callSetVendorToSaleSuspended(repository: EnrollmentRepository, idVendor: String, phone: String, idAccess: String, publicKey: String): Resource<String>
internal class EnrollmentRepository(
    private val accountRestService: AccountRestService,
    private val accountActivationService: AccountActivationRestService,
) : CoroutineScope by CloseableCoroutineScope(Dispatchers.IO) {

    /**
     * Cold flow: the call runs only when collected, and runs again on each new collection. It uses
     * the collector's context, not this class's IO scope.
     */
    fun validateBitacoraId(idKaralundi: String): Flow<Resource<TransactionRecord>> = flow {
        // Loading goes out first with no data, so collectors can show progress before the suspend
        // call returns.
        emit(Resource.loading(null))
        // Inside the flow builder `this` is the FlowCollector, so the repository needs the
        // qualified this.
        val resp = callValidateBitacoraIdSuspended(this@EnrollmentRepository, idKaralundi)
        emit(resp)
    }

    fun loginByKaralundi(
        phone: String,
        idTransaction: String,
        account: String,
        isGuest: Boolean
    ): Flow<Resource<TokenBody>> = flow {
        // Same order as above: loading, then one result, then completion.
        emit(Resource.loading(null))
        val resp = callDoLoginKaralundi(
            repository = this@EnrollmentRepository,
            phone = phone,
            idTransaction = idTransaction,
            account = account,
            isGuest = isGuest
        )
        emit(resp)
    }

    fun setVendorToSale(
        idVendor: String,
        phone: String,
        idAccess: String,
        publicKey: String
    ): Flow<Resource<out String>> = flow {
        emit(Resource.loading(null))
        val resp = callSetVendorToSaleSuspended(
            repository = this@EnrollmentRepository,
            idVendor = idVendor,
            phone = phone,
            idAccess = idAccess,
            publicKey = publicKey
        )
        emit(resp)
    }
}
