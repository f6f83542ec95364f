package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.Request
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.AppLogger
import mx.ellenia.network.request.gson.GsonRequest
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCardEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundleEncrypted
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt

/**
 * Every request sends idUser, card ids and entidad encrypted with encryptDecrypt, and every
 * response is decrypted with the same instance before it reaches a listener.
 */
internal class ZalviFenAPI(
    private val idUser: String,
    private val encryptDecrypt: EncryptDecrypt,
    private val gson: Gson
) {

    /**
     * Servicio para la solicitud de los cargos de la tarjetas.
     *
     */
    fun getCardDetail(
        entidad: String,
        location: Pair<Double, Double>,
        listener: (Resource<ZalviFenDetailsCard.Response>) -> Unit
    ) {
        val idAccess = encryptDecrypt.getIdAccess()
        // Without an access id no request is sent and the listener gets an error with code 400 at
        // once.
        if (idAccess == null) {
            listener(Resource.error(ZalviFenException(400, null), null))
            return
        }

        val request = ZalviFenDetailsCard.Request().apply {
            numCuenta = encryptDecrypt.encrypt(idUser)
            sistOperDispositivo = StringVault.getString("114623")
            this.entidad = encryptDecrypt.encrypt(entidad)
            // Coordinates go as plain Double.toString text, for example 19.43 becomes "19.43",
            // unlike the encrypted fields.
            latitud = location.first.toString()
            longitud = location.second.toString()
            versionApp = StringVault.getString("114624")
        }

        val jsonRequest = gson.toJson(request)

        val headers = mapOf(
            StringVault.getString("114626") to idAccess
        )

        val url = StringVault.getString("114627")

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            jsonRequest,
            ZalviFenDetailsCardEncrypted::class.java,
            headers,
            { response ->

                val cardDetail = response.decrypt(encryptDecrypt)

                // Each returned card is tagged with the plain entidad passed in, while the request
                // carries it only in encrypted form.
                cardDetail.tarjetas.forEach {
                    it.idEntidad = entidad
                }

                listener(Resource.success(cardDetail))
            },
            { error -> listener(Resource.error(error, null)) }
        )

        mRequestQueue.add(gsonRequest)
    }

    suspend fun getAccountStatementsSync(
        entidad: String,
        idCard: String,
        tipoTarjeta: String,
        periodo: String
    ): List<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement> {
        // Only page 0 with up to 10 statements is read, and a failed request resumes with an empty
        // list instead of throwing.
        return suspendCoroutine {
            getCardTransactions(
                entidad,
                idCard,
                periodo,
                tipoTarjeta,
                0,
                10,
                { result -> it.resume(result.data?.estadosCuenta ?: listOf()) }
            )
        }
    }

    suspend fun getAllTransactionsByCard(
        entidad: String,
        idCard: String,
        tipoTarjeta: String,
        periodo: String
    ): List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> {
        return suspendCoroutine { cont ->
            GlobalScope.launch(Dispatchers.IO) {
                val zalviFenCardTransactionList =
                    getAllTransactionsByPeriod(entidad, idCard, tipoTarjeta, periodo)

                // The list is sorted by the transactions' own natural ordering, newest or largest
                // first as that ordering defines, and logged after resuming.
                cont.resume(zalviFenCardTransactionList.sortedByDescending { it }).also {
                    AppLogger.error(
                        StringVault.getString("113858"),
                        StringVault.getString("113856") + zalviFenCardTransactionList.size + StringVault.getString(
                            "113857"
                        ) + periodo
                    )
                }
            }
        }
    }

    /**
     * Servicio para la solicitud de los cargos de la tarjetas.
     *
     */
    suspend fun getAllTransactionsByPeriod(
        entidad: String,
        idCard: String,
        tipoTarjeta: String,
        periodo: String
    ): List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> {
        return suspendCoroutine { cont ->
            GlobalScope.launch {
                val maxMovimiento = 100
                var pagina = 0
                val zalviFenCardTransactionList = arrayListOf<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>()

                // Pages are fetched from 0 while a page returns a full 100 movements: 250
                // movements take pages 0, 1 and 2 (100, 100, 50), and exactly 200 need a third,
                // empty page to stop.
                do {
                    //invoke.
                    val result = getCardTransactionsSync(entidad, idCard, periodo, tipoTarjeta, pagina, maxMovimiento)

                    // The page counter advances before the result is checked, so a failed page is
                    // never retried.
                    pagina++

                    //add.
                    var totalMovimientos = 0
                    // A failed page counts as zero movements, which ends the loop and returns the
                    // pages gathered so far with no error reported.
                    if(result.status == ResourceStatus.SUCCESS) {
                        val zalviFenCardTransactions =
                            result.data?.tarjetas?.flatMap { tpTransactionTarjeta ->
                                tpTransactionTarjeta.movimientos.filterNotNull()
                            } ?: listOf()
                        // The count is taken after null movements are dropped, so a full page
                        // containing nulls also ends paging.
                        totalMovimientos = zalviFenCardTransactions.size
                        zalviFenCardTransactionList.addAll(zalviFenCardTransactions)
                    }

                    //repeat.
                } while (totalMovimientos >= maxMovimiento)

                cont.resume(zalviFenCardTransactionList)
            }
        }
    }

    /**
     * Servicio para la solicitud de los transacciones de la tarjetas.
     *
     */
    suspend fun getCardTransactionsSync(
        entidad: String,
        idCard: String,
        periodo: String,
        tipoTarjeta: String,
        pagina: Int,
        maxMovimiento: Int
    ): Resource<ZalviFenTransactionsBundle.Response> {
        // Both the success and error callbacks call the listener exactly once, which the single
        // resume here relies on.
        return suspendCoroutine {
            getCardTransactions(
                entidad,
                idCard,
                periodo,
                tipoTarjeta,
                pagina,
                maxMovimiento
            )
            { result -> it.resume(result) }
        }
    }

    /**
     * Servicio para la solicitud de los transacciones de la tarjetas.
     *
     */
    fun getCardTransactions(
        entidad: String,
        idCard: String,
        periodo: String,
        tipoTarjeta: String,
        pagina: Int,
        maxMovimiento: Int = 10,
        listener: (Resource<ZalviFenTransactionsBundle.Response>) -> Unit
    ) {
        val idAccess = encryptDecrypt.getIdAccess()
        if (idAccess == null) {
            listener(Resource.error(ZalviFenException(400, null), null))
            return
        }

        val request = ZalviFenTransactionsBundle.Request().apply {
            numCuenta = encryptDecrypt.encrypt(idUser)
            this.idTarjeta = encryptDecrypt.encrypt(idCard)
            this.periodo = periodo
            this.maxMovimiento = maxMovimiento.toString()
            this.tipoTarjeta = tipoTarjeta
            this.pagina = pagina.toString()
            this.entidad = encryptDecrypt.encrypt(entidad)
        }

        val jsonRequest = gson.toJson(request)

        val headers = mapOf(
            StringVault.getString("114635") to idAccess
        )

        val url = StringVault.getString("114636")

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            jsonRequest,
            ZalviFenTransactionsBundleEncrypted::class.java,
            headers,
            { response -> listener(Resource.success(response.decrypt(encryptDecrypt))) },
            { error -> listener(Resource.error(error, null)) }
        )

        // Transaction pages are never served from the request cache, so repeated page requests
        // always reach the server.
        gsonRequest.setShouldCache(false)

        mRequestQueue.add(gsonRequest)
    }

    /**
     * Servicio para la solicitud de los transacciones de la tarjetas.
     *
     */
    suspend fun getLastTransactionsSync(
        entidad: String,
        maxMovimiento: Int
    ): Resource<ZalviFenTransactionsBundle.Response> {
        // The listener must be called exactly once for this resume to complete.
        return suspendCoroutine {
            getLastTransactions(entidad, maxMovimiento)
            { result -> it.resume(result) }
        }
    }

}
