package app.peltarex

import com.android.volley.VolleyError
import crypto.EncryptDecrypt
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenBlockCard
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardRequest
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundleEncrypted
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

/**
 * Every public call first obtains a ZalviFen token through authManager, then sends the request
 * through masterHubRequester with that token. Transaction replies are decrypted with the
 * encryptDecrypt that the caller hands in.
 */
class ZalviFenRepository(private val authManager: B2bDataManager, private val masterHubRequester: MasterHubRequester, private val encryptDecrypt: EncryptDecrypt) {

    /**
     * Obtiene las cuentas ZalviFen del usuario.
     *
     * @param idUser ID del usuario
     * @param callback Callback con la respuesta de las cuentas
     */
    fun getAccounts(
        idUser: String,
        callback: (Resource<ZalviFenAccountsResponse>) -> Unit
    ) {
        // The key is the fixed GET_ZALVIFEN_ACCOUNTS constant. The body is a plain map, not a model
        // class.
        modifyAccessTokenViaKeyAndCall<ZalviFenAccountsResponse>(
            GET_ZALVIFEN_ACCOUNTS,
            mapOf("idUser" to idUser),
            { response -> callback(Resource.success(response)) },
            { volleyError -> callback(Resource.error(volleyError, null)) }
        )
    }

    /**
     * Versión suspendida de [getAccounts] para usar con coroutines.
     */
    suspend fun getAccountsSuspend(
        idUser: String
    ): Resource<ZalviFenAccountsResponse> = suspendCoroutine { continuation ->
        getAccounts(idUser) { continuation.resume(it) }
    }

    /**
     * Obtiene los detalles de una tarjeta ZalviFen.
     *
     * @param idUser ID del usuario
     * @param cardId ID de la tarjeta
     * @param location Ubicación de la petición
     * @param callback Callback con la respuesta de los detalles de la tarjeta
     */
    fun getCardDetails(
        idUser: String,
        cardId: String,
        location: Pair<Double, Double>,
        callback: (Resource<ZalviFenDetailsCard.Response>) -> Unit
    ) {
        // idReq is sent empty. Coordinates use Double.toString, so 19.43 becomes "19.43", but a
        // very small value such as 0.0001 becomes "1.0E-4".
        val body = ZalviFenDetailsCard.Request(
            idReq = "",
            idUser = idUser,
            idCard = cardId,
            latitude = location.first.toString(),
            longitude = location.second.toString()
        )
        // The key is GET_DETAILS_ZALVIFEN_CARD followed by cardId and idUser with no separator. For
        // example, cardId "12" and idUser "7" append "127".
        val uniqueKey = StringBuilder().append(GET_DETAILS_ZALVIFEN_CARD).append(cardId).append(idUser).toString()
        modifyAccessTokenViaKeyAndCall<ZalviFenDetailsCard.Response>(
            uniqueKey,
            body,
            { response -> callback(Resource.success(response)) },
            { volleyError -> callback(Resource.error(volleyError, null)) }
        )
    }

    /**
     * Versión suspendida de [getCardDetails] para usar con coroutines.
     */
    suspend fun getCardDetailsSuspend(
        idUser: String,
        cardId: String,
        location: Pair<Double, Double>
    ): Resource<ZalviFenDetailsCard.Response> = suspendCoroutine { continuation ->
        getCardDetails(idUser, cardId, location) { continuation.resume(it) }
    }

    /**
     * Obtiene en paralelo los detalles de varias tarjetas ZalviFen.
     *
     * @param cardIds IDs de las tarjetas
     * @param location Ubicación de la petición
     * @return Mapa de ID de tarjeta a sus detalles
     */
    suspend fun getAccountsDetails(
        cardIds: List<String>,
        location: Pair<Double, Double>
    ): Map<String, ZalviFenDetailsCard.Response> = suspendCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // The scope is new and not tied to the caller, so cancelling the caller doesn't stop
            // these requests. The user ID always comes from authManager.clientId.
            val details = awaitAll(*cardIds.map { cardId ->
                async {
                    cardId to getCardDetailsSuspend(authManager.clientId, cardId, location).data
                }
            }.toTypedArray())
            // With duplicate cardIds the map keeps only the last pair for each ID. An empty
            // cardIds list yields an empty map.
            continuation.resume(mapOf(*details.toTypedArray()))
        }
    }

    /**
     * Solicita una tarjeta física ZalviFen.
     *
     * @param body Datos de la solicitud
     * @param callback Callback con la respuesta de la solicitud
     */
    fun requestPhysicalCard(
        body: ZalviFenPhysicalCardRequest.Request,
        callback: (Resource<ZalviFenPhysicalCardRequest.Response>) -> Unit
    ) {
        modifyAccessTokenViaKeyAndCall<ZalviFenPhysicalCardRequest.Response>(
            REQUEST_ZALVIFEN_PHYSICAL_CARD,
            body,
            { response -> callback(Resource.success(response)) },
            { volleyError -> callback(Resource.error(volleyError, null)) }
        )
    }

    /**
     * Versión suspendida de [requestPhysicalCard] para usar con coroutines.
     */
    suspend fun requestPhysicalCardSuspend(
        body: ZalviFenPhysicalCardRequest.Request
    ): Resource<ZalviFenPhysicalCardRequest.Response> = suspendCoroutine { continuation ->
        requestPhysicalCard(body) { continuation.resume(it) }
    }

    /**
     * Bloquea o desbloquea una tarjeta ZalviFen.
     *
     * @param idReq ID de la transacción
     * @param idCard ID de la tarjeta
     * @param status Estado de la tarjeta (activada o bloqueada)
     * @param location Ubicación de la petición
     * @param callback Callback con la respuesta del bloqueo/desbloqueo de la tarjeta
     */
    fun blockUnblockCard(
        idReq: String,
        idCard: String,
        status: Boolean,
        location: Pair<Double, Double>,
        callback: (Resource<ZalviFenBlockCard.Response>) -> Unit
    ) {
        // A status of true is sent as "S" and false as "N". The user is always
        // authManager.clientId, never a parameter.
        val body = ZalviFenBlockCard.Request(
            idReq = idReq,
            idUser = authManager.clientId,
            idCard = idCard,
            IsActivated = if (status) "S" else "N",
            latitude = location.first.toString(),
            longitude = location.second.toString()
        )

        // Same key layout as the details call: constant, then card ID, then user ID.
        modifyAccessTokenViaKeyAndCall<ZalviFenBlockCard.Response>(
            "${BLOCK_ZALVIFEN_CARD}$idCard${authManager.clientId}",
            body,
            { response -> callback(Resource.success(response)) },
            { volleyError -> callback(Resource.error(volleyError, null)) }
        )
    }

    /**
     * Versión suspendida de [blockUnblockCard] para usar con coroutines.
     */
    suspend fun blockUnblockCardSuspend(
        idReq: String,
        idCard: String,
        status: Boolean,
        location: Pair<Double, Double>
    ): Resource<ZalviFenBlockCard.Response> = suspendCoroutine { continuation ->
        blockUnblockCard(idReq, idCard, status, location) { continuation.resume(it) }
    }

    /**
     * Obtiene las transacciones por periodo de una tarjeta ZalviFen.
     *
     * @param idUser ID del usuario
     * @param cardId ID de la tarjeta
     * @param location Ubicación de la petición
     * @param period Periodo de las transacciones
     * @param callback Callback con la respuesta de las transacciones por periodo
     */
    fun getZalviFenTransactions(
        idUser: String,
        cardId: String,
        location: Pair<Double, Double>,
        period: String,
        callback: (Resource<ZalviFenTransactionsBundle.Response>) -> Unit
    ) {
        val body = ZalviFenTransactionsBundle.Request(
            period = period,
            cardId = cardId,
            idUser = idUser
        )

        // The hub answers with the encrypted bundle type. It is decrypted with encryptDecrypt
        // before the success callback, so callers only see the plain response.
        modifyAccessTokenViaKeyAndCall<ZalviFenTransactionsBundleEncrypted>(
            GET_ESTADOS_CUENTA_BUNDLE,
            body,
            // La respuesta llega cifrada
            { response -> callback(Resource.success(response.decrypt(encryptDecrypt))) },
            { volleyError -> callback(Resource.error(volleyError, null)) }
        )
    }

    /**
     * Versión suspendida de [getZalviFenTransactions] para usar con coroutines.
     */
    suspend fun getZalviFenTransactions(
        idUser: String,
        cardId: String,
        location: Pair<Double, Double>,
        period: String
    ): Resource<ZalviFenTransactionsBundle.Response> = suspendCoroutine { continuation ->
        getZalviFenTransactions(idUser, cardId, location, period) { continuation.resume(it) }
    }

    /**
     * Obtiene las transacciones de una tarjeta ZalviFen en un periodo.
     */
    suspend fun fetchCardTransactionsSuspend(
        idUser: String,
        cardId: String,
        idReq: String,
        period: String
    ): List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> = suspendCoroutine { continuation ->
        val body = ZalviFenTransactionsBundle.Request(
            period = period,
            cardId = cardId,
            idUser = idUser
        )

        // Any token or request error resolves to an empty list rather than failing. One bad period
        // therefore doesn't sink getAllCardTransactions, but a failure looks the same as a period
        // with no transactions.
        modifyAccessTokenViaKeyAndCall<ZalviFenTransactionsBundleEncrypted>(
            GET_ESTADOS_CUENTA_BUNDLE,
            body,
            { response -> continuation.resume(response.decrypt(encryptDecrypt).transactions) },
            { continuation.resume(emptyList()) }
        )
    }

    /**
     * Obtiene en paralelo las transacciones de todos los periodos, ordenadas por fecha descendente.
     */
    suspend fun getAllCardTransactions(
        idUser: String,
        cardId: String,
        idReq: String,
        periods: List<String>
    ): List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> = suspendCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // One concurrent request per period. An empty periods list resumes with an empty list.
            val results = periods.map { period ->
                async {
                    fetchCardTransactionsSuspend(idUser, cardId, idReq, period)
                }
            }.awaitAll()

            // sortedWith is stable, so transactions with equal fecha keep their order from the
            // periods list.
            continuation.resume(results.flatten().sortedWith(compareByDescending { it.fecha }))

            // Resumen de depuración; no se emite
            "Total de transcciones: ${results.sumOf { it.size }} en ${periods.size} periodos"
        }
    }

    /**
     * A token is requested on every call and is not cached here. It is sent as a "Bearer "
     * authorization value.
     */
    private fun <T> modifyAccessTokenViaKeyAndCall(
        key: String,
        body: Any,
        successListener: (T) -> Unit,
        errorListener: (VolleyError) -> Unit
    ) {
        authManager.request(object : B2BTokenCallback<ZalviFenToken.Response> {
            override fun onSuccess(tag: String?, response: ZalviFenToken.Response) {
                masterHubRequester.requestAsync("Bearer ${response.token}", key, body, successListener, errorListener)
            }

            // Token failures reach the same errorListener as request failures, so callers can't
            // tell the two apart.
            override fun onError(tag: String?, error: HubRequestError) {
                errorListener(error.error)
            }

        })
    }

}
