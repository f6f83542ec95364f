package app.peltarex

import com.android.volley.ParseError
import com.android.volley.VolleyError
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponseEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenNip
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNipCleared
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNipEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVV
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVVEncrypted
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation

class ZalviFenRepository {
    internal class FetchCacaoTokenAction {
        suspend operator fun invoke() {
            // The environment is fixed to "prod" here.
            AuthManager.getInstance().fetchCacaoToken("prod", null)
        }
    }

    /**
     * Maps the cleared-NIP reply onto the ZalviFenPhysicalNip.Response shape, so callers get the same
     * type as the plain NIP flow.
     */
    internal class PhysicalNipClearedCallback(private val callback: Function1<Resource<ZalviFenPhysicalNip.Response>, Unit>) : Function1<ZalviFenPhysicalNipCleared.Response, Unit> {
        private fun handleResponse(response: ZalviFenPhysicalNipCleared.Response) {
            // A result code of "1" marks a failed request
            if (response.results.result == "1") {
                val resource: Resource<ZalviFenPhysicalNip.Response> = Resource.error(VolleyError(response.results.resultDescription), null)
                callback.invoke(resource)
            } else {
                val responseAPI = ZalviFenPhysicalNip.Response()
                // Any result code other than "1" lands here, and the code itself is copied through
                // so callers can still inspect it.
                responseAPI.nip = response.decrypt
                responseAPI.codigoRespuesta = response.results.result
                responseAPI.descripcionRespuesta = response.results.resultDescription
                val resource = Resource.success(responseAPI)
                callback.invoke(resource)
            }
        }

        override fun invoke(response: ZalviFenPhysicalNipCleared.Response) {
            handleResponse(response)
        }

    }

    /**
     * A continuation may be resumed only once, so this callback must not be invoked twice. The
     * same holds for every Resumer below.
     */
    internal class TurnOnCardResumer internal constructor(private val continuation: Continuation<Resource<ZalviFenTurnOnCard.Response>>) : Function1<Resource<ZalviFenTurnOnCard.Response>, Unit> {
        override fun invoke(it: Resource<ZalviFenTurnOnCard.Response>) {
            // Errors travel inside the Resource, and the coroutine itself never resumes with an
            // exception.
            continuation.resumeWith(Result.success(it))
        }
    }

    internal class PhysicalNipErrorCallback internal constructor(private val callback: Function1<Resource<ZalviFenPhysicalNip.Response>, Unit>) : Function1<VolleyError, Unit> {
        override fun invoke(volleyError: VolleyError) {
            val resource: Resource<ZalviFenPhysicalNip.Response> = Resource.error(volleyError, null)
            callback.invoke(resource)
        }

    }

    internal class NipSuccessCallback(private val callback: Function1<Resource<ZalviFenNip.Response>, Unit>) : (ZalviFenNip.Response) -> Unit {
        private fun handleResponse(response: ZalviFenNip.Response) {
            val resource = Resource.success(response)
            callback.invoke(resource)
        }

        override fun invoke(response: ZalviFenNip.Response) {
            handleResponse(response)
        }

    }

    internal class PhysicalNipResumer internal constructor(private val continuation: Continuation<Resource<ZalviFenPhysicalNip.Response>>) : Function1<Resource<ZalviFenPhysicalNip.Response>, Unit> {
        override fun invoke(it: Resource<ZalviFenPhysicalNip.Response>) {
            continuation.resumeWith(Result.success(it))
        }
    }

    internal class NipErrorCallback(private val callback: Function1<Resource<ZalviFenNip.Response>, Unit>) : Function1<VolleyError, Unit> {
        override fun invoke(volleyError: VolleyError) {
            val resource: Resource<ZalviFenNip.Response> = Resource.error(volleyError, null)
            callback.invoke(resource)
        }
    }

    internal class PhysicalNipDecryptCallback(private val callback: Function1<Resource<String>, Unit>) : (ZalviFenPhysicalNipEncrypted.Response) -> Unit {
        private fun handleResponse(response: ZalviFenPhysicalNipEncrypted.Response) {
            // A result code of "1" marks a failed request
            if (response.results.result == "1") {
                val resource: Resource<String> = Resource.error(VolleyError(response.results.resultDescription), null)
                callback.invoke(resource)
            } else {
                // Only the decrypted text is passed on, and the result code and description are
                // dropped on success.
                val resource = Resource.success(response.decrypt)
                callback.invoke(resource)
            }
        }

        override fun invoke(response: ZalviFenPhysicalNipEncrypted.Response) {
            handleResponse(response)
        }
    }

    internal class NipResumer internal constructor(private val continuation: Continuation<Resource<ZalviFenNip.Response>>) : Function1<Resource<ZalviFenNip.Response>, Unit> {
        override fun invoke(it: Resource<ZalviFenNip.Response>) {
            continuation.resumeWith(Result.success(it))
        }
    }

    internal class DecryptErrorCallback internal constructor(private val callback: Function1<Resource<String>, Unit>) : Function1<VolleyError, Unit> {
        override fun invoke(volleyError: VolleyError) {
            val resource: Resource<String> = Resource.error(volleyError, null)
            callback.invoke(resource)
        }
    }

    internal class DecryptResumer internal constructor(private val continuation: Continuation<Resource<String>>) : Function1<Resource<String>, Unit> {
        override fun invoke(it: Resource<String>) {
            continuation.resumeWith(Result.success(it))
        }
    }

    internal class TransactionsBundleResumer internal constructor(private val continuation: Continuation<List<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement>>) : Function1<Resource<ZalviFenTransactionsBundle.Response>, Unit> {
        override fun invoke(it: Resource<ZalviFenTransactionsBundle.Response>) {
            // Only the first card's statement is read. Null data, an error resource, an empty card
            // list or a null statement all yield an empty list.
            val card = it.data?.tarjetas?.getOrNull(0)
            val accountStatement: List<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement> = card?.estadoCuenta?.toList()
                ?: emptyList()
            // This always resumes with success, so a failed request looks the same to the caller
            // as a card with no statements.
            continuation.resumeWith(Result.success(accountStatement))
        }
    }

    internal class VirtualCvvDecryptCallback(private val callback: Function1<Resource<ZalviFenVirtualCVV.Response>, Unit>,
                                             private val repository: ZalviFenRepository
    ) : (ZalviFenVirtualCVVEncrypted.Response) -> Unit {
        private fun handleResponse(response: ZalviFenVirtualCVVEncrypted.Response) {
            // The repository's encryptDecrypt is read when the reply arrives, not when the
            // callback is built.
            val decrypt = repository.encryptDecrypt
            val resource = Resource.success(response.decrypt(decrypt))
            callback.invoke(resource)
        }

        override fun invoke(response: ZalviFenVirtualCVVEncrypted.Response) {
            handleResponse(response)
        }

    }

    internal class AccountsDecryptCallback(
        private val callback: Function1<Resource<ZalviFenAccountsResponse?>, Unit>,
        private val repository: ZalviFenRepository
    ) : (ZalviFenAccountsResponseEncrypted) -> Unit {
        private fun handleResponse(response: ZalviFenAccountsResponseEncrypted) {
            // An error body wins over any payload, and nothing is decrypted on this path.
            if (response.errorResponse != null) {
                // The status is fixed at 400 whatever the server actually returned.
                val ex = ZalviFenException(400, response.errorResponse)
                val decrypted = ZalviFenAccountsResponse()
                // The error resource still carries resources in its data, so callers can read them
                // even when the request failed.
                decrypted.resources = response.resources
                val resource: Resource<ZalviFenAccountsResponse?> = Resource.error(ex, decrypted)
                callback.invoke(resource)
            } else {
                val decrypt = repository.encryptDecrypt
                val resource: Resource<ZalviFenAccountsResponse?> = Resource.success(response.decrypt(decrypt))
                callback.invoke(resource)
            }
        }

        override fun invoke(response: ZalviFenAccountsResponseEncrypted) {
            handleResponse(response)
        }
    }

    internal class VirtualCvvErrorCallback internal constructor(private val callback: Function1<Resource<ZalviFenVirtualCVV.Response>, Unit>) : Function1<VolleyError, Unit> {
        override fun invoke(volleyError: VolleyError) {
            val resource: Resource<ZalviFenVirtualCVV.Response> = Resource.error(volleyError, null)
            callback.invoke(resource)
        }
    }

    internal class AccountsErrorCallback internal constructor(private val callback: Function1<Resource<ZalviFenAccountsResponse?>, Unit>) : Function1<VolleyError, Unit> {
        override fun invoke(volleyError: VolleyError) {
            // A parse failure on an HTTP 200 reply counts as success without data
            if (volleyError is ParseError && volleyError.networkResponse?.statusCode == 200) {
                // Callers must handle a success whose data is null.
                val resource: Resource<ZalviFenAccountsResponse?> = Resource.success(null)
                callback.invoke(resource)
            } else {
                // Every other Volley failure becomes an error with no data.
                val resource: Resource<ZalviFenAccountsResponse?> = Resource.error(volleyError, null)
                callback.invoke(resource)
            }
        }
    }

    internal class VirtualCvvResumer internal constructor(private val continuation: Continuation<Resource<ZalviFenVirtualCVV.Response>>) : Function1<Resource<ZalviFenVirtualCVV.Response>, Unit> {
        override fun invoke(it: Resource<ZalviFenVirtualCVV.Response>) {
            continuation.resumeWith(Result.success(it))
        }
    }

    internal class AccountDetailsCoroutine(private val repository: ZalviFenRepository,
                                           private val cardId: String, private val location: Pair<Double, Double>
    ) {
        /**
         * Returning the card id with the details lets results from several concurrent fetches be
         * matched back to their cards.
         */
        suspend operator fun invoke(): Pair<String, ZalviFenDetailsCard.Response?> {
            val result = repository.fetchCardDetailsSuspend(cardId, location)
            // On failure the error is dropped and only a null second value remains.
            return cardId to result.data
        }
    }

}
