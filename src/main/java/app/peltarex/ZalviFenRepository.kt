/*
 * Wraps the card back end's HTTP calls in Volley requests and offers most of them in more than one
 * form: a listener function, a suspend wrapper that bridges the listener with suspendCoroutine,
 * and for a few screens a Flow that emits a loading Resource before the result. Most card
 * endpoints need an access id and field encryption from a shared EncryptDecrypt, which only
 * fetchAccounts creates after downloading keys, so it must run before any call that reads
 * encryptDecrypt. fetchAccounts chains the key download, the account list and one detail request
 * per entity, then builds a single summary of virtual, physical and loan cards. Other calls
 * authenticate with AuthManager's cacaoHeaders or send no headers, and the physical NIP is read in
 * two consecutive requests. Nested Function1 classes adapt raw replies and Volley errors into
 * Resource values or resume continuations.
 */
package app.peltarex

import android.app.Application
import app.billing2.BillingRepository
import app.cash.ViewUtils
import app.request.AuthenticatedGsonRequest
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.Gson
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import app.crypto.EncryptDecrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponseEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenBilling
import mx.com.lanlevo.core41.cash.model.ZalviFenBlockCard
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCardEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.cash.model.ZalviFenNip
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalActivation
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardRequest
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNipCleared
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNipEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenResources
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundleEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVV
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVVEncrypted
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.volley.VolleyUtils
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import com.android.volley.ParseError
import kotlin.coroutines.Continuation

/**
 * context supplies the Volley queue; idUser is the account number sent, plain or encrypted, in
 * most request bodies and URLs.
 */
class ZalviFenRepository(val context: Application, val idUser: String) {
    companion object {
        /**
         * Every endpoint switch in this class picks its branch from this value; only "dev" and
         * "prod" produce a URL, and requestKeys, requestPhysicalCard and activatePhysicalCard run
         * at all only for those two values.
         */
        private const val CREDIT_URL = "prod"
    }

    /**
     * Assigned only inside fetchAccounts once keys arrive, and replaced with a new instance on
     * each call; any method that reads it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var encryptDecrypt: EncryptDecrypt
    /**
     * One Gson instance serializes every request body here and is also handed to both helper
     * repositories.
     */
    private val gson = Gson()

    /**
     * Created on first use; every request in this class and in the two helper repositories goes
     * through this one queue.
     */
    private val mRequestQueue: RequestQueue by lazy {
        VolleyUtils.createRequestQueue(context)
    }

    /**
     * Lazy, so encryptDecrypt is read only the first time service is touched; that first access
     * must therefore come after fetchAccounts has assigned it. The terms calls go through this
     * object.
     */
    val service: PeltaRexRepository by lazy {
        PeltaRexRepository(
            requestQueue = mRequestQueue,
            encryptDecrypt = encryptDecrypt,
            gson = gson
        )
    }

    /**
     * Built eagerly in the constructor, which forces the lazy queue to be created at construction
     * time; the billing and payment calls delegate to it.
     */
    val cardService = BillingRepository(mRequestQueue, gson)

    /**
     * Starts a token fetch only when no token is cached; the coroutine is not awaited, so the
     * constructor returns at once and calls that use cacaoHeaders can run before the token
     * arrives.
     */
    init {
        if (AuthManager.getInstance().cacaoToken == null) {
            GlobalScope.launch(Dispatchers.IO) {
                FetchCacaoTokenAction()()
            }
        }
    }

    /**
     * Steps run strictly in order because each needs the previous result: keys, then encryption
     * setup, then the encrypted account list, then per-entity card details. Every failure path
     * emits one error Resource and returns, so collectors see loading followed by a single final
     * value.
     */
    fun fetchAccounts(coords: Pair<Double, Double>): Flow<Resource<ZalviFenAccountsResponse>> {
        return flow {
            // The loading value carries an empty response so collectors have non-null data to
            // render.
            emit(Resource.loading(ZalviFenAccountsResponse()))

            val keysResponse = fetchKeys()
            // A key failure reports the HTTP status from the Volley error, or 400 when no network
            // response is attached to it.
            if (keysResponse.status == Status.ERROR) {
                emit(
                    Resource.error(
                        ZalviFenException(keysResponse.errorMessage?.networkResponse?.statusCode ?: 400, null),
                        ZalviFenAccountsResponse()
                    )
                )
                return@flow
            }
            // A successful reply without resultado is still treated as a failure, reported with
            // code 200 so it can be told apart from transport errors.
            val keys = keysResponse.data?.resultado
            if (keys == null) {
                emit(
                    Resource.error(
                        ZalviFenException(200, null),
                        ZalviFenAccountsResponse()
                    )
                )
                return@flow
            }
            // A fresh EncryptDecrypt is built on every call, so the latest keys are in place
            // before requestAccounts reads the access id.
            encryptDecrypt = EncryptDecrypt()
            encryptDecrypt.setKeys(keys.idAcceso, keys.accesoPublico, keys.accesoPrivado)

            val response = fetchAccountsSync()
            // Set before the status check: on a Volley error requestAccounts passes null data, so
            // the global resources list is reset to empty instead of keeping an earlier value.
            ZalviFenResources.resources = response.data?.resources ?: emptyList()

            if (response.status == Status.ERROR) {
                emit(response)
                return@flow
            }
            // Success without data has no accounts to enrich, so it is emitted unchanged.
            if (response.status == Status.SUCCESS && response.data == null) {
                emit(response)
                return@flow
            }

            // One detail request per distinct entity
            val entities = response.data?.cuentas
                ?.distinctBy { it.idIdentidad }
                ?.map { it.idIdentidad }
                ?.toList() ?: emptyList()
            // Worked case: accounts with entities A, A and B give the list [A, B], so two detail
            // requests are made, one after another; an entity whose request fails is simply absent
            // from the returned map.
            val details = fetchDetailsCards(entities, coords)

            // Each account must find its entity's details; the first one missing emits an error
            // carrying the partly enriched data and stops, so no summary is built. Accounts
            // handled before it keep the detailsCard already assigned.
            response.data?.cuentas?.forEach { account ->
                if (details[account.idIdentidad] == null) {
                    emit(
                        Resource.error(
                            VolleyError("Can't fetch detail information for ${account.idIdentidad}"),
                            response.data
                        )
                    )
                    return@flow
                }
                account.detailsCard = details[account.idIdentidad]
            }

            // Picks the first account whose card type matches after removeAccents and lowercase,
            // so the target must be given in lowercase. When that account's details hold exactly
            // one card, that card is returned whatever its own type says, and its tipoTarjeta is
            // overwritten with the target; otherwise the card list is searched by the same
            // normalized type, giving null when nothing matches.
            fun findCard(tipoTarjeta: String): ZalviFenDetailsCard.ZalviFenDataDetailAccount? {
                val account = response.data?.cuentas
                    ?.firstOrNull { it.tipoTarjeta.removeAccents().lowercase() == tipoTarjeta }
                    ?: return null
                if (account.detailsCard.tarjetas.size == 1) {
                    return account.detailsCard.tarjetas.getOrNull(0)?.also { it.tipoTarjeta = tipoTarjeta }
                }
                return account.detailsCard?.tarjetas
                    ?.firstOrNull { it.tipoTarjeta.removeAccents().lowercase() == tipoTarjeta }
            }

            val virtual = findCard("virtual")
            val physical = findCard("fisica")
            // Loans are detected only by the account type; their card details are never consulted.
            val loans = response.data?.cuentas
                ?.firstOrNull { it.tipoTarjeta.removeAccents().lowercase() == "loans" }

            // A single summary is built and later blocks overwrite earlier ones: loans set the
            // base, then virtual, then physical replace type, balance, debt, deadline and days
            // left. With both cards present those shared fields come from the physical card, while
            // ids, flags, terms and colors stay per card.
            val resume = ZalviFenCardResume()
            if (loans != null) {
                resume.type = ZalviFenCardResume.CardType.TP_CREDIT
                resume.balance = 0.0F
                resume.doubt = 0.0F
                resume.deadLine = ""
                resume.leftDays = 0
                resume.hasLoans = true
            }
            if (virtual != null) {
                resume.type = ZalviFenCardResume.CardType.CREDIT
                resume.idVirtual = virtual.idTarjeta
                resume.hasVirtual = true
                resume.virtualTermsAccepted = response.data?.statusTerminos ?: false
                // Only the exact status string ACTIVA counts as active; any other value, including
                // a different case, reads as inactive.
                resume.isVirtualActive = virtual.status == "ACTIVA"
                resume.virtualColor = virtual.colorTarjeta
                resume.balance = virtual.creditoDisponible
                val saldoActual = virtual.saldoActual
                // Debt is the magnitude of a non-positive balance: saldoActual -250.5 gives 250.5,
                // 100 gives 0, and 0 gives 0.
                resume.doubt = if (saldoActual > 0.0F) 0.0F else abs(saldoActual)
                resume.deadLine = virtual.prettyDeadLine
                resume.leftDays = virtual.diasRestantes
            }
            if (physical != null) {
                resume.type = ZalviFenCardResume.CardType.CREDIT
                resume.idPhysical = physical.idTarjeta
                resume.hasPhysical = true
                // Physical terms come from their own flag in the account response, separate from
                // the virtual one read above.
                resume.physicalTermsAccepted = response.data?.statusTerminosFisica ?: false
                resume.isPhysicalActive = physical.status == "ACTIVA"
                resume.physicalColor = physical.colorTarjeta
                resume.balance = physical.creditoDisponible
                val saldoActual = physical.saldoActual
                resume.doubt = if (saldoActual > 0.0F) 0.0F else abs(saldoActual)
                resume.deadLine = physical.prettyDeadLine
                resume.leftDays = physical.diasRestantes
            }
            // The summary is always a one-element list, even when no card type matched and the
            // resume keeps its defaults.
            response.data?.resume = listOf(resume)

            emit(response)
        }
    }

    /**
     * Emits a placeholder loading value, then whatever the awaited service call returns; touching
     * service here requires encryptDecrypt to be set already.
     */
    fun acceptTermsCase2Sub(
    ):Flow<Resource<ZalviFenTermsConditions.Case2SubResponse>> = flow{
        emit(Resource.loading(ZalviFenTermsConditions.Case2SubResponse()))
        emit(service.acceptTermsAwait(idUser))
    }

    /**
     * Same two-step emission as acceptTermsCase2Sub, posting through postTermsConditionsAwait
     * instead.
     */
    fun acceptTerms(): Flow<Resource<ZalviFenTermsConditions.PostResponse>> = flow {
        emit(Resource.loading(ZalviFenTermsConditions().PostResponse()))
        emit(service.postTermsConditionsAwait(idUser))
    }

    /**
     * Builds the account-list GET with the access id header and decrypts the reply with the
     * current encryptDecrypt; errors pass the Volley error on with null data. The access id is
     * read while the request is built, so encryptDecrypt must already hold keys.
     */
    fun requestAccounts(listener: (Resource<ZalviFenAccountsResponse>) -> Unit) {
        // A missing access id yields code 400 without touching the network.
        val keys = encryptDecrypt.getAccessId()
        if (keys == null) {
            listener(Resource.error(ZalviFenException(400, null), null))
            return
        }
        val url = when (CREDIT_URL) {
            "dev" -> "https://dev.cards.example/credit/v1/cuentas/$idUser"
            "prod" -> "https://api.cards.example/cards/v1/cuentas/$idUser"
            else -> return
        }
        // The body is empty for this GET; the id-Acceso header is what carries the access id.
        val request = AuthenticatedGsonRequest(
            Request.Method.GET,
            url,
            "",
            ZalviFenAccountsResponseEncrypted::class.java,
            mapOf("id-Acceso" to keys),
            { response ->
                listener(Resource.success(response.decrypt(encryptDecrypt)))
            },
            { error ->
                listener(Resource.error(error, null))
            }
        )
        mRequestQueue.add(request)
    }

    /**
     * Fetches the key material that fetchAccounts hands to EncryptDecrypt; the header argument is
     * left at its default because no access id exists yet at this point.
     */
    private fun requestKeys(listener: (Resource<ZalviFenKeys.Response>) -> Unit) {
        if (CREDIT_URL == "dev" || CREDIT_URL == "prod") {
            val request = AuthenticatedGsonRequest(
                Request.Method.GET,
                "https://api.cards.example/seguridad/v1/aplicacion/llaves",
                "",
                ZalviFenKeys.Response::class.java,
                listener = { response -> listener(Resource.success(response)) },
                errorListener = { error -> listener(Resource.error(error, null)) }
            )
            mRequestQueue.add(request)
        }
    }

    /**
     * Suspends until the key request answers; the listener is called once per request, so the
     * continuation is resumed once.
     */
    suspend fun fetchKeys(): Resource<ZalviFenKeys.Response> = suspendCoroutine { continuation ->
        requestKeys { continuation.resume(it) }
    }

    /**
     * Delegates to BillingRepository and returns its Resource unchanged.
     */
    suspend fun fetchBilling(cardNumber: String, expMonth: String, expYear: String): Resource<ResponseBilling> {
        return cardService.getCardBilling(cardNumber, expMonth, expYear)
    }

    /**
     * Same delegation, returning the general info as a String Resource.
     */
    suspend fun fetchBillingCardsSync(): Resource<String> {
        return cardService.getGeneralInfo()
    }

    /**
     * Flow form: a loading placeholder, then the awaited billing for idUser.
     */
    fun fetchBillingCards(): Flow<Resource<ResponseBilling>> {
        return flow {
            emit(Resource.loading(ResponseBilling()))
            emit(cardService.getUserBilling(idUser))
        }
    }

    /**
     * Same pattern for payments; amount, card id and cvv go to BillingRepository as given,
     * together with idUser.
     */
    fun makePayment(amount: Double, idCard: String, cvv: String): Flow<Resource<ZalviFenBilling.Response>> {
        return flow {
            emit(Resource.loading(ZalviFenBilling.Response()))
            emit(cardService.makePayment(idUser, amount, idCard, cvv))
        }
    }

    /**
     * Suspend bridge over requestAccounts, used by fetchAccounts after the keys are set.
     */
    suspend fun fetchAccountsSync(): Resource<ZalviFenAccountsResponse> = suspendCoroutine { continuation ->
        requestAccounts { continuation.resume(it) }
    }

    /**
     * Requests run one after another on an IO coroutine in GlobalScope, because each
     * fetchDetailsCard suspends until its reply; only successful replies enter the map. An empty
     * entity list resumes at once with an empty map, and a repeated entity would overwrite its
     * earlier entry.
     */
    suspend fun fetchDetailsCards(
        entities: List<String>,
        coords: Pair<Double, Double>
    ): Map<String, ZalviFenDetailsCard.Response> = suspendCoroutine { continuation ->
        GlobalScope.launch(Dispatchers.IO) {
            val details = HashMap<String, ZalviFenDetailsCard.Response>()
            entities.forEach { entity ->
                val response = fetchDetailsCard(entity, coords)
                response.data?.let { details[entity] = it }
            }
            continuation.resume(details)
        }
    }

    /**
     * Posts the details request with the account number and entity encrypted, while coordinates go
     * as plain decimal strings and the operating system and app version are fixed values.
     */
    fun requestDetailsCard(
        idEntity: String,
        coords: Pair<Double, Double>,
        listener: (Resource<ZalviFenDetailsCard.Response>) -> Unit
    ) {
        val keys = encryptDecrypt.getAccessId()
        if (keys == null) {
            listener(Resource.error(ZalviFenException(400, null), null))
            return
        }
        val url = when (CREDIT_URL) {
            "dev" -> "https://dev.cards.example/credit/DetalleTarjeta"
            "prod" -> "https://api.cards.example/cards/v2/DetalleTarjeta"
            else -> return
        }
        val lat = coords.first
        val lng = coords.second
        val detailsAccount = ZalviFenDetailsCard.Request()
        detailsAccount.numCuenta = encryptDecrypt.encrypt(idUser)
        detailsAccount.sistOperDispositivo = "Android"
        detailsAccount.entidad = encryptDecrypt.encrypt(idEntity)
        detailsAccount.latitud = lat.toString()
        detailsAccount.longitud = lng.toString()
        // Fixed version string, the same value activatePhysicalCardSync uses as its default.
        detailsAccount.versionApp = "1.0.0"
        val body = gson.toJson(detailsAccount)
        val request = AuthenticatedGsonRequest(
            Request.Method.POST,
            url,
            body,
            ZalviFenDetailsCardEncrypted::class.java,
            mapOf("id-Acceso" to keys),
            { response: ZalviFenDetailsCardEncrypted ->
                val decrypted = response.decrypt(encryptDecrypt)
                // The response doesn't carry the entity, so tag every card with it
                decrypted.tarjetas.forEach { it.idEntidad = idEntity }
                listener(Resource.success(decrypted))
            },
            { error ->
                listener(Resource.error(error, null))
            }
        )
        mRequestQueue.add(request)
    }

    suspend fun fetchDetailsCard(
        entity: String,
        coords: Pair<Double, Double>
    ): Resource<ZalviFenDetailsCard.Response> = suspendCoroutine { continuation ->
        requestDetailsCard(entity, coords) { continuation.resume(it) }
    }

    /**
     * Fetches one page of card movements. Account number, card id and entity are encrypted; period
     * and card type go in plain, and page and page size are sent as strings, with a default page
     * size of 7.
     */
    fun getTransactions(
        entidad: String,
        idCard: String,
        period: String,
        tipoTarjeta: String,
        pagina: Int,
        maxMovimiento: Int = 7,
        listener: (Resource<ZalviFenTransactionsBundle.Response>) -> Unit
    ) {
        val keys = encryptDecrypt.getAccessId()
        if (keys == null) {
            listener(Resource.error(ZalviFenException(400, null), null))
            return
        }
        val url = when (CREDIT_URL) {
            "dev" -> "https://dev.cards.example/credit/MovimientosTarjeta"
            "prod" -> "https://api.cards.example/cards/v2/MovimientosTarjeta"
            else -> return
        }
        val cardInfo = ZalviFenTransactionsBundle.Request()
        cardInfo.numCuenta = encryptDecrypt.encrypt(idUser)
        cardInfo.idTarjeta = encryptDecrypt.encrypt(idCard)
        cardInfo.periodo = period
        cardInfo.maxMovimiento = maxMovimiento.toString()
        cardInfo.tipoTarjeta = tipoTarjeta
        cardInfo.pagina = pagina.toString()
        cardInfo.entidad = encryptDecrypt.encrypt(entidad)
        gson.toJson(cardInfo)
        val body = gson.toJson(cardInfo)
        val request = AuthenticatedGsonRequest(
            Request.Method.POST,
            url,
            body,
            ZalviFenTransactionsBundleEncrypted::class.java,
            mapOf("id-Acceso" to keys),
            { response ->
                listener(Resource.success(response.decrypt(encryptDecrypt)))
            },
            { error ->
                listener(Resource.error(error, null))
            }
        )
        // Volley caching is turned off for this request, so each page query goes to the network
        // and its reply is not stored.
        request.setShouldCache(false)
        mRequestQueue.add(request)
    }

    /**
     * Suspend bridge; here maxMovimiento has no default, so callers must pass the page size.
     */
    suspend fun getTransactionsSync(
        entidad: String,
        idCard: String,
        period: String,
        tipoTarjeta: String,
        pagina: Int,
        maxMovimiento: Int
    ): Resource<ZalviFenTransactionsBundle.Response> = suspendCoroutine { continuation ->
        getTransactions(entidad, idCard, period, tipoTarjeta, pagina, maxMovimiento) { continuation.resume(it) }
    }

    /**
     * Pages through one period starting at page 0 with 30 movements per page, flattening movements
     * from every card in each reply. Pages returning 30, 30 and 12 movements give three requests
     * and 72 results; a page of exactly 30 always triggers one more request, which may come back
     * empty.
     */
    suspend fun getAllTransactionsByPeriod(
        entidad: String,
        idCard: String,
        tipoTarjeta: String,
        period: String
    ): List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> = suspendCoroutine { continuation ->
        GlobalScope.launch {
            var page = 0
            val transactions = ArrayList<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>()
            val pageSize = 30
            // Keep asking for pages until one comes back short or fails
            do {
                val response = getTransactionsSync(entidad, idCard, period, tipoTarjeta, page, pageSize)
                // An error page aborts the whole period: movements from earlier pages are dropped
                // and the caller's suspension throws.
                if (response.status == Status.ERROR) {
                    continuation.resumeWithException(
                        response.errorMessage ?: VolleyError("Can't fetch transactions page $page")
                    )
                    return@launch
                }
                var hasMore = false
                // Any status other than SUCCESS or ERROR leaves hasMore false and ends paging with
                // what was already collected.
                if (response.status == Status.SUCCESS) {
                    val movements = response.data?.tarjetas
                        ?.flatMap { it.movimientos }
                        ?.toList() ?: emptyList()
                    transactions.addAll(movements)
                    if (movements.size >= pageSize) {
                        hasMore = true
                    }
                }
                page++
            } while (hasMore)
            continuation.resume(transactions)
        }
    }

    /**
     * Collects periods in the given order, each fully paged before the next; an empty period list
     * returns an empty result. The first period that throws aborts everything, and its exception
     * is rethrown to the caller.
     */
    suspend fun getAllTransactions(
        entidad: String,
        idCard: String,
        tipoTarjeta: String,
        periods: List<String>
    ): List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> = suspendCoroutine { continuation ->
        GlobalScope.launch(Dispatchers.IO) {
            val transactions = ArrayList<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>()
            try {
                periods.forEach { period ->
                    transactions.addAll(getAllTransactionsByPeriod(entidad, idCard, tipoTarjeta, period))
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                return@launch
            }
            continuation.resume(transactions)
        }
    }

    /**
     * Reads only page 0 with the default page size of 7 and returns the statement list of the
     * first card in the reply; an error or a missing card yields an empty list rather than an
     * exception.
     */
    suspend fun getAccountStatements(
        entidad: String,
        idCard: String,
        tipoTarjeta: String,
        period: String
    ): List<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement> = suspendCoroutine { continuation ->
        getTransactions(entidad, idCard, period, tipoTarjeta, 0, listener = TransactionsBundleResumer(continuation))
    }

    /**
     * Both branches build the same URL, with idUser and entity in the path and the item count as a
     * query value. It authenticates with cacaoHeaders and parses the reply unencrypted, so it does
     * not depend on encryptDecrypt.
     */
    fun getLastTransactions(
        entidad: String,
        items: Int,
        listener: (Resource<ZalviFenTransactionsBundle.Response>) -> Unit
    ) {
        val url = when (CREDIT_URL) {
            "dev" -> "https://api.cards.example/cards/v1/MovimientosTarjeta/UltimosMovimientos/$idUser/$entidad?items=$items"
            "prod" -> "https://api.cards.example/cards/v1/MovimientosTarjeta/UltimosMovimientos/$idUser/$entidad?items=$items"
            else -> return
        }
        val request = AuthenticatedGsonRequest(
            Request.Method.GET,
            url,
            "",
            ZalviFenTransactionsBundle.Response::class.java,
            AuthManager.getInstance().cacaoHeaders,
            { response -> listener(Resource.success(response)) },
            { error -> listener(Resource.error(error, null)) }
        )
        mRequestQueue.add(request)
    }

    suspend fun getLastTransactionsSync(
        entidad: String,
        maxMovimiento: Int
    ): Resource<ZalviFenTransactionsBundle.Response> = suspendCoroutine { continuation ->
        getLastTransactions(entidad, maxMovimiento) { continuation.resume(it) }
    }

    /**
     * Reads the physical NIP in two sequential requests: the first returns a string for the card,
     * the second sends that string back and yields the NIP response. A failure in the first step
     * returns its error without making the second request, and a success with null data sends an
     * empty string on.
     */
    suspend fun getPhysicalNipSync(card: String): Resource<ZalviFenPhysicalNip.Response> {
        return suspendCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {
                val data = fetchPhysicalNipCleared(card)
                if (data.status == Status.ERROR) {
                    continuation.resume(Resource.error(data.errorMessage, null))
                    return@launch
                }
                val nip = checkPhysicalNipData(data.data ?: "")
                if (nip.status == Status.ERROR) {
                    continuation.resume(nip)
                    return@launch
                }
                continuation.resume(nip)
            }
        }
    }

    /**
     * First NIP step: posts the card value with no headers; PhysicalNipDecryptCallback turns a
     * result code of "1" into an error and otherwise hands on the reply's decrypt field.
     */
    fun requestPhysicalNipCleared(card: String, listener: (Resource<String>) -> Unit) {
        val url = when (CREDIT_URL) {
            "dev" -> "https://api.cards.example/cards/v2/obtener-nip"
            "prod" -> "https://api.cards.example/bank/v1/CheckData"
            else -> return
        }
        val cardInfo = ZalviFenPhysicalNipEncrypted.Request()
        cardInfo.card = card
        val body = gson.toJson(cardInfo)
        val request = AuthenticatedGsonRequest(
            Request.Method.POST,
            url,
            body,
            ZalviFenPhysicalNipEncrypted.Response::class.java,
            emptyMap(),
            PhysicalNipDecryptCallback(listener),
            { error -> listener(Resource.error(error, null)) }
        )
        mRequestQueue.add(request)
    }

    suspend fun fetchPhysicalNipCleared(card: String): Resource<String> = suspendCoroutine { continuation ->
        requestPhysicalNipCleared(card) { continuation.resume(it) }
    }

    /**
     * Second NIP step: posts the string produced by the first step, and PhysicalNipClearedCallback
     * maps the reply into ZalviFenPhysicalNip.Response.
     */
    fun requestPhysicalNipCheck(encrypted: String, listener: (Resource<ZalviFenPhysicalNip.Response>) -> Unit) {
        val url = when (CREDIT_URL) {
            "dev" -> "https://api.cards.example/cards/v2/obtener-nip"
            "prod" -> "https://api.cards.example/bank/v1/Decrypt"
            else -> return
        }
        val body = ZalviFenPhysicalNipCleared.Request()
        body.setValue(encrypted)
        val json = gson.toJson(body)
        val request = AuthenticatedGsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenPhysicalNipCleared.Response::class.java,
            emptyMap(),
            PhysicalNipClearedCallback(listener),
            { error -> listener(Resource.error(error, null)) }
        )
        mRequestQueue.add(request)
    }

    /**
     * Suspend bridge; getPhysicalNipSync passes the output of the first NIP step as its card
     * argument.
     */
    suspend fun checkPhysicalNipData(card: String): Resource<ZalviFenPhysicalNip.Response> =
        suspendCoroutine { continuation ->
            requestPhysicalNipCheck(card) { continuation.resume(it) }
        }

    /**
     * Requests a temporary CVV: account number, card id and entity are encrypted, the card type
     * sent is always Virtual, and the reply is decrypted with encryptDecrypt when it arrives.
     */
    fun fetchVirtualCvv(idCard: String, entity: String, tipoTarjeta :String, listener: (Resource<ZalviFenVirtualCVV.Response>) -> Unit) {
        val keys = encryptDecrypt.getAccessId()
        if (keys == null) {
            listener(Resource.error(ZalviFenException(400, null), null))
            return
        }
        val url = when (CREDIT_URL) {
            "dev" -> "https://dev.cards.example/credit/v1/CVVTemporal"
            "prod" -> "https://api.cards.example/cards/v2/CVVTemporal"
            else -> return
        }
        val cardInfo = ZalviFenVirtualCVV.Request()
        cardInfo.numCuenta = encryptDecrypt.encrypt(idUser)
        cardInfo.idTarjeta = encryptDecrypt.encrypt(idCard)
        cardInfo.tipoTarjeta = "Virtual"
        cardInfo.entidad = encryptDecrypt.encrypt(entity)
        val body = gson.toJson(cardInfo)
        val request =
            AuthenticatedGsonRequest(
                Request.Method.POST,
                url,
                body,
                ZalviFenVirtualCVVEncrypted.Response::class.java,
                mapOf(
                    "id-Acceso" to keys
                ),
                { response ->
                    listener(Resource.success(response.decrypt(encryptDecrypt)))
                },
                { error ->
                    listener(Resource.error(error, null))
                }
            )
        mRequestQueue.add(request)
    }

    /**
     * Suspend bridge over fetchVirtualCvv, with the same encryptDecrypt precondition.
     */
    suspend fun fetchVirtualCvvSync(
        idCard: String,
        entity: String,
        tipoTarjeta: String
    ): Resource<ZalviFenVirtualCVV.Response> = suspendCoroutine { continuation ->
        fetchVirtualCvv(idCard, entity, tipoTarjeta) { continuation.resume(it) }
    }

    /**
     * The idUser parameter shadows the class property, so the account number sent is the one
     * passed in. Values go in plain, with coordinates as numbers, and cacaoHeaders authenticate;
     * dev and prod post to the same endpoint.
     */
    fun requestPhysicalCard(
        idUser: String,
        requested: Boolean,
        versionApp: String,
        lat: Double,
        lng: Double,
        entity: String,
        color: String,
        listener: (Resource<ZalviFenPhysicalCardRequest.Response>) -> Unit
    ) {
        if (CREDIT_URL == "dev" || CREDIT_URL == "prod") {
            val cardInfo = ZalviFenPhysicalCardRequest.Request()
            cardInfo.numCuenta = idUser
            cardInfo.solicitud = requested
            cardInfo.versionApp = versionApp
            cardInfo.latitud = lat
            cardInfo.longitud = lng
            cardInfo.entidad = entity
            cardInfo.colorTarjeta = color
            val body = gson.toJson(cardInfo)
            val request = AuthenticatedGsonRequest(
                Request.Method.POST,
                "https://api.cards.example/cards/v1/SolicitudTarjetaFisica",
                body,
                ZalviFenPhysicalCardRequest.Response::class.java,
                AuthManager.getInstance().cacaoHeaders,
                { response -> listener(Resource.success(response)) },
                { error -> listener(Resource.error(error, null)) }
            )
            mRequestQueue.add(request)
        }
    }

    /**
     * Suspend bridge; as with requestKeys, the listener is only reached when CREDIT_URL is dev or
     * prod.
     */
    suspend fun requestPhysicalCardSync(
        idUser: String,
        requested: Boolean,
        versionApp: String,
        lat: Double,
        lng: Double,
        entity: String,
        color: String
    ): Resource<ZalviFenPhysicalCardRequest.Response> = suspendCoroutine { continuation ->
        requestPhysicalCard(idUser, requested, versionApp, lat, lng, entity, color) { continuation.resume(it) }
    }

    /**
     * Blocks a card using plain, unencrypted fields and cacaoHeaders; the account number is the
     * class's idUser, not a parameter.
     */
    fun blockCard(
        idCard: String,
        entity: String,
        tipoTarjeta: String,
        listener: (Resource<ZalviFenBlockCard.Response>) -> Unit
    ) {
        val url = when (CREDIT_URL) {
            "dev" -> "https://dev.cards.example/credit/v1/BloqueoTarjeta"
            "prod" -> "https://api.cards.example/cards/v1/BloqueoTarjeta"
            else -> return
        }
        val cardInfo = ZalviFenBlockCard.Request()
        cardInfo.numCuenta = idUser
        cardInfo.idTarjeta = idCard
        cardInfo.tipoTarjeta = tipoTarjeta
        cardInfo.entidad = entity
        val body = gson.toJson(cardInfo)
        val request = AuthenticatedGsonRequest(
            Request.Method.POST,
            url,
            body,
            ZalviFenBlockCard.Response::class.java,
            AuthManager.getInstance().cacaoHeaders,
            { response -> listener(Resource.success(response)) },
            { error -> listener(Resource.error(error, null)) }
        )
        mRequestQueue.add(request)
    }

    suspend fun blockCardSync(
        idCard: String,
        entity: String,
        tipoTarjeta: String
    ): Resource<ZalviFenBlockCard.Response> = suspendCoroutine { continuation ->
        blockCard(idCard, entity, tipoTarjeta) { continuation.resume(it) }
    }

    /**
     * Looks up a shipment by order number; only the endpoint version differs between dev and prod.
     */
    fun trackPhysicalCard(idTrack: String, listener: (Resource<ZalviFenPhysicalCardTrack.Response>) -> Unit) {
        val url = when (CREDIT_URL) {
            "dev" -> "https://api.cards.example/cards/v1/imile/orden/track"
            "prod" -> "https://api.cards.example/cards/v2/imile/orden/track"
            else -> return
        }
        val cardInfo = ZalviFenPhysicalCardTrack.Request()
        cardInfo.orderNo = idTrack
        val body = gson.toJson(cardInfo)
        val request = AuthenticatedGsonRequest(
            Request.Method.POST,
            url,
            body,
            ZalviFenPhysicalCardTrack.Response::class.java,
            AuthManager.getInstance().cacaoHeaders,
            { response -> listener(Resource.success(response)) },
            { error -> listener(Resource.error(error, null)) }
        )
        mRequestQueue.add(request)
    }

    /**
     * Activates a physical card with plain fields and cacaoHeaders; coordinates are sent as
     * strings here, unlike requestPhysicalCard, and idUser again comes from the parameter.
     */
    fun activatePhysicalCard(
        idUser: String,
        expMonth: String,
        expYear: String,
        cvvCard: String,
        last4Digits: String,
        lat: Double,
        lng: Double,
        entity: String,
        appVersion: String,
        system: String,
        listener: (Resource<ZalviFenPhysicalActivation.Response>) -> Unit
    ) {
        if (CREDIT_URL == "dev" || CREDIT_URL == "prod") {
            val cardInfo = ZalviFenPhysicalActivation.Request()
            cardInfo.numCuenta = idUser
            // Expiry is the plain concatenation of month and year, so padding is up to the caller:
            // "07" and "27" give "0727", while "7" and "27" give "727".
            cardInfo.fechaVigencia = expMonth + expYear
            cardInfo.cvv = cvvCard
            cardInfo.tarjeta = last4Digits
            cardInfo.versionApp = appVersion
            cardInfo.sistOperDispositivo = system
            cardInfo.latitud = lat.toString()
            cardInfo.longitud = lng.toString()
            cardInfo.entidad = entity
            val body = gson.toJson(cardInfo)
            val request = AuthenticatedGsonRequest(
                Request.Method.POST,
                "https://api.cards.example/cards/v1/ActivarTarjetaFisica",
                body,
                ZalviFenPhysicalActivation.Response::class.java,
                AuthManager.getInstance().cacaoHeaders,
                { response -> listener(Resource.success(response)) },
                { error -> listener(Resource.error(error, null)) }
            )
            mRequestQueue.add(request)
        }
    }

    /**
     * Defaults fill in app version 1.0.0 and system Android, matching the fixed values
     * requestDetailsCard sends.
     */
    suspend fun activatePhysicalCardSync(
        idUser: String,
        expMonth: String,
        expYear: String,
        cvvCard: String,
        last4Digits: String,
        lat: Double,
        lng: Double,
        entity: String,
        appVersion: String = "1.0.0",
        system: String = "Android"
    ): Resource<ZalviFenPhysicalActivation.Response> = suspendCoroutine { continuation ->
        activatePhysicalCard(
            idUser, expMonth, expYear, cvvCard, last4Digits, lat, lng, entity, appVersion, system
        ) { continuation.resume(it) }
    }

    /**
     * Sends the class idUser and the given curp in plain text, authenticated by cacaoHeaders.
     */
    fun turnOnCard(curp: String, listener: (Resource<ZalviFenTurnOnCard.Response>) -> Unit) {
        val url = when (CREDIT_URL) {
            "dev" -> "https://dev.cards.example/credit/v1/ActivarTarjeta"
            "prod" -> "https://api.cards.example/cards/v1/ActivarTarjeta"
            else -> return
        }
        val cardInfo = ZalviFenTurnOnCard.Request()
        cardInfo.numCuenta = idUser
        cardInfo.curp = curp
        val body = gson.toJson(cardInfo)
        val request = AuthenticatedGsonRequest(
            Request.Method.POST,
            url,
            body,
            ZalviFenTurnOnCard.Response::class.java,
            AuthManager.getInstance().cacaoHeaders,
            { response -> listener(Resource.success(response)) },
            { error -> listener(Resource.error(error, null)) }
        )
        mRequestQueue.add(request)
    }

    /**
     * Suspend bridge over turnOnCard.
     */
    suspend fun turnOnCardSync(curp: String): Resource<ZalviFenTurnOnCard.Response> = suspendCoroutine { continuation ->
        turnOnCard(curp) { continuation.resume(it) }
    }

    /**
     * Encrypts the four-digit NIP with AppUtils, removes newline characters from the result, and
     * posts it together with the current session from CookieStore. The request carries no headers.
     */
    fun validateNip(fourDigitsNip: String, listener: (Resource<ZalviFenNip.Response>) -> Unit) {
        val encryptedNip = try {
            AppUtils.encryptWithDesNip(fourDigitsNip).replace("\n", "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // An empty value here means encryption threw and its trace was printed; the error is
        // reported before any network call.
        if (encryptedNip.isEmpty()) {
            listener(Resource.error(VolleyError("Can't encrypt nip"), null))
            return
        }
        val data = ZalviFenNip().Request()
        data.session = CookieStore.getCurrentGalleta()
        data.nip = encryptedNip
        val body = gson.toJson(data)
        val request = AuthenticatedGsonRequest(
            Request.Method.POST,
            "https://iptv.profile.example/kan-profile/validateProfileNIP",
            body,
            ZalviFenNip.Response::class.java,
            emptyMap(),
            { response -> listener(Resource.success(response)) },
            { error -> listener(Resource.error(error, null)) }
        )
        mRequestQueue.add(request)
    }

    suspend fun validateNipSync(fourDigitsNip: String): Resource<ZalviFenNip.Response> =
        suspendCoroutine { continuation ->
            validateNip(fourDigitsNip) { continuation.resume(it) }
        }

    /**
     * Same loading-then-result pattern as acceptTerms, using getTermsConditionsAwait.
     */
    fun fetchTerms(
    ): Flow<Resource<ZalviFenTermsConditions.GetResponse>> = flow{
        emit(Resource.loading(ZalviFenTermsConditions().GetResponse()))
        emit(service.getTermsConditionsAwait(idUser = idUser))
    }


    /**
     * Member extension, so it is only visible where this repository is in scope; findCard and the
     * loans lookup apply it before lowercasing.
     */
    fun String.removeAccents(): String {
        return ViewUtils.removeAccents(this)
    }

    /**
     * Called as FetchCacaoTokenAction()() from init: the first parentheses construct it, the
     * second call the suspend invoke operator.
     */
    internal class FetchCacaoTokenAction {
        suspend operator fun invoke() {
            // Always asks for the prod token with a null second argument, whatever CREDIT_URL
            // holds.
            AuthManager.getInstance().fetchCacaoToken("prod", null)
        }
    }

    /**
     * Maps the cleared-NIP reply onto the ZalviFenPhysicalNip.Response shape, so callers get the same
     * type as the plain NIP flow.
     */
    internal class PhysicalNipClearedCallback(private val callback: Function1<Resource<ZalviFenPhysicalNip.Response>, Unit>) : Function1<ZalviFenPhysicalNipCleared.Response, Unit> {
        /**
         * Dispatches on the result code; any value other than "1", including an empty or null
         * code, counts as success.
         */
        private fun handleResponse(response: ZalviFenPhysicalNipCleared.Response) {
            // A result code of "1" marks a failed request
            if (response.results.result == "1") {
                val resource: Resource<ZalviFenPhysicalNip.Response> = Resource.error(VolleyError(response.results.resultDescription), null)
                callback.invoke(resource)
            } else {
                // On success the reply's decrypt field becomes the nip, and the result code and
                // description are copied along unchanged.
                val responseAPI = ZalviFenPhysicalNip.Response()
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
     * Resumes the continuation with whatever Resource it receives, error or not, so a
     * listener-style result becomes a suspend return value; resumeWith(Result.success(it)) is the
     * same as resume(it).
     */
    internal class TurnOnCardResumer internal constructor(private val continuation: Continuation<Resource<ZalviFenTurnOnCard.Response>>) : Function1<Resource<ZalviFenTurnOnCard.Response>, Unit> {
        override fun invoke(it: Resource<ZalviFenTurnOnCard.Response>) {
            continuation.resumeWith(Result.success(it))
        }
    }

    /**
     * Wraps a Volley error as an error Resource with no data for a physical NIP listener.
     */
    internal class PhysicalNipErrorCallback internal constructor(private val callback: Function1<Resource<ZalviFenPhysicalNip.Response>, Unit>) : Function1<VolleyError, Unit> {
        override fun invoke(volleyError: VolleyError) {
            val resource: Resource<ZalviFenPhysicalNip.Response> = Resource.error(volleyError, null)
            callback.invoke(resource)
        }

    }

    /**
     * Passes every NIP reply through as success; no result code is checked here.
     */
    internal class NipSuccessCallback(private val callback: Function1<Resource<ZalviFenNip.Response>, Unit>) : (ZalviFenNip.Response) -> Unit {
        private fun handleResponse(response: ZalviFenNip.Response) {
            val resource = Resource.success(response)
            callback.invoke(resource)
        }

        override fun invoke(response: ZalviFenNip.Response) {
            handleResponse(response)
        }

    }

    /**
     * Same resumer pattern as TurnOnCardResumer, for the physical NIP type.
     */
    internal class PhysicalNipResumer internal constructor(private val continuation: Continuation<Resource<ZalviFenPhysicalNip.Response>>) : Function1<Resource<ZalviFenPhysicalNip.Response>, Unit> {
        override fun invoke(it: Resource<ZalviFenPhysicalNip.Response>) {
            continuation.resumeWith(Result.success(it))
        }
    }

    /**
     * Error counterpart of NipSuccessCallback, producing an error Resource with null data.
     */
    internal class NipErrorCallback(private val callback: Function1<Resource<ZalviFenNip.Response>, Unit>) : Function1<VolleyError, Unit> {
        override fun invoke(volleyError: VolleyError) {
            val resource: Resource<ZalviFenNip.Response> = Resource.error(volleyError, null)
            callback.invoke(resource)
        }
    }

    /**
     * Success yields the reply's decrypt field as the String that the second NIP step consumes;
     * requestPhysicalNipCleared installs it as the success listener.
     */
    internal class PhysicalNipDecryptCallback(private val callback: Function1<Resource<String>, Unit>) : (ZalviFenPhysicalNipEncrypted.Response) -> Unit {
        private fun handleResponse(response: ZalviFenPhysicalNipEncrypted.Response) {
            // A result code of "1" marks a failed request
            if (response.results.result == "1") {
                val resource: Resource<String> = Resource.error(VolleyError(response.results.resultDescription), null)
                callback.invoke(resource)
            } else {
                val resource = Resource.success(response.decrypt)
                callback.invoke(resource)
            }
        }

        override fun invoke(response: ZalviFenPhysicalNipEncrypted.Response) {
            handleResponse(response)
        }
    }

    /**
     * Resumer for validateNip results, passing errors through as values.
     */
    internal class NipResumer internal constructor(private val continuation: Continuation<Resource<ZalviFenNip.Response>>) : Function1<Resource<ZalviFenNip.Response>, Unit> {
        override fun invoke(it: Resource<ZalviFenNip.Response>) {
            continuation.resumeWith(Result.success(it))
        }
    }

    /**
     * Error counterpart of PhysicalNipDecryptCallback, producing an error String Resource with
     * null data.
     */
    internal class DecryptErrorCallback internal constructor(private val callback: Function1<Resource<String>, Unit>) : Function1<VolleyError, Unit> {
        override fun invoke(volleyError: VolleyError) {
            val resource: Resource<String> = Resource.error(volleyError, null)
            callback.invoke(resource)
        }
    }

    /**
     * Resumer for the String result of the first NIP step.
     */
    internal class DecryptResumer internal constructor(private val continuation: Continuation<Resource<String>>) : Function1<Resource<String>, Unit> {
        override fun invoke(it: Resource<String>) {
            continuation.resumeWith(Result.success(it))
        }
    }

    /**
     * Used by getAccountStatements: it ignores the status and reads only the first card, so an
     * error, an empty card list or a missing statement list all resume with an empty list and
     * never throw.
     */
    internal class TransactionsBundleResumer internal constructor(private val continuation: Continuation<List<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement>>) : Function1<Resource<ZalviFenTransactionsBundle.Response>, Unit> {
        override fun invoke(it: Resource<ZalviFenTransactionsBundle.Response>) {
            val card = it.data?.tarjetas?.getOrNull(0)
            val accountStatement: List<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement> = card?.estadoCuenta?.toList()
                ?: emptyList()
            continuation.resumeWith(Result.success(accountStatement))
        }
    }

    /**
     * Reads repository.encryptDecrypt when the reply arrives, not when the callback is built, so
     * it decrypts with whatever keys were loaded last; every reply counts as success.
     */
    internal class VirtualCvvDecryptCallback(private val callback: Function1<Resource<ZalviFenVirtualCVV.Response>, Unit>,
                                             private val repository: ZalviFenRepository
    ) : (ZalviFenVirtualCVVEncrypted.Response) -> Unit {
        private fun handleResponse(response: ZalviFenVirtualCVVEncrypted.Response) {
            val decrypt = repository.encryptDecrypt
            val resource = Resource.success(response.decrypt(decrypt))
            callback.invoke(resource)
        }

        override fun invoke(response: ZalviFenVirtualCVVEncrypted.Response) {
            handleResponse(response)
        }

    }

    /**
     * A non-null errorResponse in the body turns the reply into an error with code 400 carrying
     * that errorResponse, and the resources list is still copied into an otherwise empty response
     * so callers can keep it. Otherwise the body is decrypted with the repository's current
     * EncryptDecrypt.
     */
    internal class AccountsDecryptCallback(
        private val callback: Function1<Resource<ZalviFenAccountsResponse?>, Unit>,
        private val repository: ZalviFenRepository
    ) : (ZalviFenAccountsResponseEncrypted) -> Unit {
        private fun handleResponse(response: ZalviFenAccountsResponseEncrypted) {
            if (response.errorResponse != null) {
                val ex = ZalviFenException(400, response.errorResponse)
                val decrypted = ZalviFenAccountsResponse()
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

    /**
     * Other Volley errors, including a ParseError with any status other than 200 or with no
     * network response, become errors with null data.
     */
    internal class AccountsErrorCallback internal constructor(private val callback: Function1<Resource<ZalviFenAccountsResponse?>, Unit>) : Function1<VolleyError, Unit> {
        override fun invoke(volleyError: VolleyError) {
            // A parse failure on an HTTP 200 reply counts as success without data
            if (volleyError is ParseError && volleyError.networkResponse?.statusCode == 200) {
                val resource: Resource<ZalviFenAccountsResponse?> = Resource.success(null)
                callback.invoke(resource)
            } else {
                val resource: Resource<ZalviFenAccountsResponse?> = Resource.error(volleyError, null)
                callback.invoke(resource)
            }
        }
    }

    /**
     * Resumer for virtual CVV results, passing errors through as values.
     */
    internal class VirtualCvvResumer internal constructor(private val continuation: Continuation<Resource<ZalviFenVirtualCVV.Response>>) : Function1<Resource<ZalviFenVirtualCVV.Response>, Unit> {
        override fun invoke(it: Resource<ZalviFenVirtualCVV.Response>) {
            continuation.resumeWith(Result.success(it))
        }
    }

    /**
     * Fetches one entity's details and returns the entity id paired with the data, or with null
     * when the request failed, so each result can be matched back to its entity without a map.
     */
    internal class AccountDetailsCoroutine(private val repository: ZalviFenRepository,
                                           private val cardId: String, private val location: Pair<Double, Double>
    ) {
        suspend operator fun invoke(): Pair<String, ZalviFenDetailsCard.Response?> {
            val result = repository.fetchDetailsCard(cardId, location)
            return cardId to result.data
        }
    }
}
