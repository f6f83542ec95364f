/*
 * Works as a per-user client for the card and credit backend, sending each call through one shared
 * Volley queue. Most operations come as a callback method that builds a JSON body, adds either an
 * access-id header or the session's cacao headers, and queues a GsonRequest, paired with a suspend
 * wrapper that turns the callback into a Resource through suspendCoroutine. The Flow functions
 * emit a loading Resource first and then the outcome. The shared encryptDecrypt must be
 * initialised with the keys from getKeysSync before any call that reads its access id; without
 * them, those calls answer a 400 ZalviFenException and send nothing. fetchAccounts chains the
 * cacao token, keys, revolving-credit object, accounts, OCR status and per-identity card details
 * into a list of card summaries. Terms and billing work is handed to ZalviFenTerms and
 * ZalviFenBillingAPI, which reuse this instance's queue and Gson.
 */
package mx.com.lanlevo.core41.repos.cash

import android.app.Application
import app.billing.model2.ServiceResponse2
import app.strings.StringDecoder
import app.strings.StringVault
import app.strings.StringVault.encrypt
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.garrobex.mobile.onboarding.activation.SessionManager as HeadersManager
import mx.garravel.remote.service.auth.login.TokenManager
import mx.talrolor.auth.AuthRetryPolicy
import mx.talrolor.auth.AuthenticatedRequest
import mx.talrolor.onboarding.AppBuildConfig
import mx.talrolor.onboarding.AppBuildConfig as BuildConfig
import mx.talrolor.onboarding.RetryPolicies
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.vellarel.le27fa135.j65355608.RsaCipher
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.AppLogger as Logger
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.GsonRequest as TypedGsonRequest
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ComparaNombreResponse
import mx.com.lanlevo.core41.cash.model.DatosSFResponse
import mx.com.lanlevo.core41.cash.model.EconomicActivitiesResponse
import mx.com.lanlevo.core41.cash.model.Name
import mx.com.lanlevo.core41.cash.model.OcrStatus
import mx.com.lanlevo.core41.cash.model.ValidaCurpResponse
import mx.com.lanlevo.core41.cash.model.ValidaListaNominalResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponseEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenBilling
import mx.com.lanlevo.core41.cash.model.ZalviFenBlockCard
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardType.CREDIT
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardType.CREDIT_R
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardType.TP_CREDIT
import mx.com.lanlevo.core41.cash.model.ZalviFenCompraDeliveryCredito
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCardEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.cash.model.ZalviFenNip
import mx.com.lanlevo.core41.cash.model.ZalviFenOcrFunctions
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalActivation
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardRequest
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNipCleared
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNipEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenResources
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditActivation
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditActivationEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditContract
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditObject
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditToken
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundleEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVV
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVVEncrypted
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.readCompressedTextFromAssets

// Holds the shared request queue, crypto and JSON helpers used by the payment calls.
class ZalviFenAPI(
    val context: Application,
    val idUser: String
) {

    /**
     * Although this is lazy, the billing initializer below reads it while the object is built, so
     * the queue is created as part of construction. Every request in this class and its helpers
     * goes through this one queue.
     */
    val mRequestQueue: RequestQueue by lazy {
        VolleyUtils.newRequestQueue(context)
    }

    /**
     * Holds the session keys shared by every encrypted call. fetchAccounts, fetchTerms and
     * payDeliveryCart fill it from getKeysSync. The same instance is handed to ZalviFenTerms, so
     * keys set here are also what the terms calls use.
     */
    val encryptDecrypt: EncryptDecrypt = EncryptDecrypt()

    /**
     * A single Gson serialises every request body and is passed to both helpers, so all of them
     * share the same serialisation settings.
     */
    private val gson: Gson = Gson()

    /**
     * Built on first access with the same queue, cipher and Gson. Because it holds the same
     * encryptDecrypt reference, keys set later on this class are still visible to its calls.
     */
    val terms: ZalviFenTerms by lazy {
        ZalviFenTerms(
            mRequestQueue,
            encryptDecrypt,
            gson
        )
    }
    /**
     * Built eagerly, so creating this class also creates the request queue. It gets the queue and
     * Gson but no cipher, so billing calls do not depend on the keys set here.
     */
    val billing: ZalviFenBillingAPI = ZalviFenBillingAPI(
        mRequestQueue,
        gson
    )

    /**
     * When the session has no cacao token yet, a background fetch is started so that later calls
     * find one. The constructor returns before that fetch finishes, which is why fetchAccounts and
     * payDeliveryCart check the token again and wait for it themselves.
     */
    init {
        if (SessionManager.getInstance().getCacaoToken().isNullOrEmpty()) {
            // GlobalScope ties this fetch to no lifecycle, so it runs to the end even if this
            // instance is discarded.
            GlobalScope.launch(Dispatchers.IO) {
                //cargamos token de cacao
                fetchCacaoTokenSync()
            }
        }
    }

    companion object


    /**
     * Emits a loading value holding an empty response, then one final value on every return path
     * shown: an error for missing keys, the accounts Resource itself when it failed or has no
     * data, an error for an identity without details, or the completed accounts. The steps run one
     * after another because each later request reads keys or data that an earlier step set.
     */
    fun fetchAccounts(coords: Pair<Double, Double>): Flow<Resource<ZalviFenAccountsResponse>>  = flow {
        emit(Resource.loading(ZalviFenAccountsResponse()))

        // Suspends until the session answers, so the token exists before the requests that use
        // session headers. The returned string is discarded; the session is expected to keep it.
        if(SessionManager.getInstance().cacaoToken.isNullOrEmpty()) {
            // forzar recuperar accesos cacao si no se han recuperado aun
            fetchCacaoTokenSync()
        }
        // The keys have to be loaded before getAccountsSync, because getAccounts reads the access
        // id they provide.
        val keysRes = getKeysSync()
        if (keysRes.status == ResourceStatus.ERROR){
            // Uses the HTTP status of the failed keys call, or 400 when the error carries no
            // network response, such as a timeout.
            emit(Resource.error(
                ZalviFenException(
                    keysRes.errorMessage?.networkResponse?.statusCode
                        ?: 400,
                    null
                ),
                ZalviFenAccountsResponse()
            ))
            return@flow
        }
        // A successful keys reply without a resultado object is reported with code 200, so callers
        // can tell it apart from a failed transport, which uses the HTTP status or 400.
        val resultado = keysRes.data?.resultado
            ?: run {
                emit(Resource.error(
                    ZalviFenException(
                        200,
                        null
                    ),
                    ZalviFenAccountsResponse()
                ))
                return@flow
            }
        // From this point on, getIdAccess answers with the new access id. Without this step,
        // getAccounts and the card-detail calls would return their 400 error at once.
        encryptDecrypt.init(resultado.idAcceso, resultado.accesoPublico, resultado.accesoPrivado)
        // Fetched before the accounts, but failing here does not stop the flow. Its data is only
        // attached further down, and only when this call succeeded.
        val revolvingCreditFlow = getZalviFenRevolvingCreditObjectSync()
        // Logs the revolving-credit data as JSON. The log tag and prefix come from StringDecoder.
        AppLogger.i(
            StringDecoder.decryptSafe("113767"),
            StringDecoder.decryptSafe("113766") + gson.toJson(revolvingCreditFlow.data)
        )
        val accountsFlow = getAccountsSync()
        // On an error the data is null, so the global ZalviFenResources is overwritten with an
        // empty list. Any resources from an earlier successful load are therefore lost.
        val resources = accountsFlow.data?.resources.orEmpty()
        ZalviFenResources.resources = resources
        // Both early exits emit the accounts Resource unchanged, so the caller receives the
        // backend's own error, or the success without data, as it arrived.
        if(accountsFlow.status == ResourceStatus.ERROR) {
            emit(accountsFlow)
            return@flow
        } else if(accountsFlow.status == ResourceStatus.SUCCESS && accountsFlow.data == null) {
            emit(accountsFlow)
            return@flow
        }
        if(revolvingCreditFlow.status == ResourceStatus.SUCCESS) {
            accountsFlow.data?.revolvingCreditObject = revolvingCreditFlow.data
        }
        // The phone and the login keys are fetched one after the other. Both must succeed before
        // the OCR status is requested.
        val phoneFlow = getAccountPhone()
        val keysFlow = getLoginKeysSuspended()

        // When either prerequisite failed, ocrStatus becomes an error Resource with null data
        // instead of being left unset. The !! operators rely on a SUCCESS status meaning the data
        // is present.
        accountsFlow.data?.ocrStatus =
            if(phoneFlow.status == ResourceStatus.SUCCESS && keysFlow.status == ResourceStatus.SUCCESS)
                getOcrStatusSync(
                    phoneFlow.data!!,
                    keysFlow.data!!
                ) else Resource.error(VolleyError(StringDecoder.decryptSafe("113768")), null)

        // Collects each identity once, skipping nulls. For example, accounts with identities A, A,
        // null and B give [A, B], so two detail requests are sent instead of four.
        val identities = accountsFlow.data?.cuentas
            ?.distinctBy { it.idIdentidad }
            ?.map { it.idIdentidad }
            ?.filterNotNull().orEmpty()
        // All detail requests run at the same time, and the result maps each identity to its
        // details, or to null when its lookup failed.
        val resultIdentities = getAccountsDetails(identities, coords)
        // One account whose identity has no details, because its lookup failed or its id was null,
        // ends the whole flow with an error. The error carries the accounts gathered so far, and
        // the later accounts are not filled in.
        accountsFlow.data?.cuentas?.forEach {
            if(resultIdentities[it.idIdentidad] == null) {
                emit(Resource.error(VolleyError(StringDecoder.decryptSafe("113769") + it.idIdentidad), accountsFlow.data))
                return@flow
            }
            // The shared details object is attached to each account of that identity, so accounts
            // with the same identity point to one response.
            it.detailsCard = resultIdentities[it.idIdentidad]
        }

        // Picks the card matching both a fixed card type and a fixed identity. The other two
        // lookups match only on type, together with getAccountDefault's default identity.
        val creditR = getAccount(accountsFlow, this@ZalviFenAPI, StringDecoder.decryptSafe("113770"), StringDecoder.decryptSafe("113771"))
        val virtualCredit = getAccountDefault(accountsFlow, this@ZalviFenAPI, StringDecoder.decryptSafe("113772"))
        val physicalCredit = getAccountDefault(accountsFlow, this@ZalviFenAPI, StringDecoder.decryptSafe("113773"))
        // Debit is matched on the account's own type, not on the card list inside its details, and
        // the first match wins.
        val debit = accountsFlow.data?.cuentas?.firstOrNull {
            stripAccents(it.tipoTarjeta).lowercase() == StringDecoder.decryptSafe("113776")
        }

        // A single summary is filled in turn by the debit, virtual and physical blocks, and each
        // later block overwrites the shared fields. With both virtual and physical cards, for
        // example, the balance, debt, deadline, days left and credit line all come from the
        // physical card. When none of the three is found, the summary keeps its default values.
        val resumeVirtualCredit = ZalviFenCardResume()

        // Inside apply, the unqualified names belong to the debit account, but only fixed
        // placeholder values are written into the summary here.
        debit?.apply {
            resumeVirtualCredit.type = TP_CREDIT
            resumeVirtualCredit.balance = 0F
            resumeVirtualCredit.doubt = 0F
            resumeVirtualCredit.deadLine = StringDecoder.decryptSafe("113777")
            resumeVirtualCredit.leftDays = 0
            resumeVirtualCredit.hasLoans = true
            resumeVirtualCredit.lineCredit = 0F
        }

        // Here idTarjeta, status, colorTarjeta and the amounts are read from the virtual card, and
        // its terms flag comes from the accounts response's statusTerminos.
        virtualCredit?.apply {
            resumeVirtualCredit.type = CREDIT
            resumeVirtualCredit.idVirtual = idTarjeta
            resumeVirtualCredit.hasVirtual = true
            resumeVirtualCredit.virtualTermsAccepted = accountsFlow.data?.statusTerminos ?: false
            // A card counts as active only when its status equals one fixed string exactly. Any
            // other value, including null, leaves it inactive.
            resumeVirtualCredit.isVirtualActive = status == StringDecoder.decryptSafe("113778")
            resumeVirtualCredit.virtualColor = colorTarjeta
            resumeVirtualCredit.balance = creditoDisponible
            resumeVirtualCredit.doubt = saldoActual
            resumeVirtualCredit.deadLine = getPrettyDeadLine()
            resumeVirtualCredit.leftDays = diasRestantes
            resumeVirtualCredit.lineCredit = limiteCredito
        }

        // Runs after the virtual block, so when both cards exist, the shared amounts and deadline
        // come from the physical card while the virtual id and colour are kept.
        physicalCredit?.apply {
            resumeVirtualCredit.type = CREDIT
            resumeVirtualCredit.idPhysical = idTarjeta
            resumeVirtualCredit.hasPhysical = true
            resumeVirtualCredit.physicalTermsAccepted = accountsFlow.data?.statusTerminosFisica ?: false
            resumeVirtualCredit.isPhysicalActive = status == StringDecoder.decryptSafe("113778")
            resumeVirtualCredit.physicalColor = colorTarjeta
            resumeVirtualCredit.balance = creditoDisponible
            resumeVirtualCredit.doubt = saldoActual
            resumeVirtualCredit.deadLine = getPrettyDeadLine()
            resumeVirtualCredit.leftDays = diasRestantes
            resumeVirtualCredit.lineCredit = limiteCredito
        }

        // A credit_R card gets its own summary, listed first. It stands alone only when no
        // virtual, physical or debit card was found. Otherwise the combined summary follows it as
        // a second entry.
        creditR?.let {
            val resumeCreditR = ZalviFenCardResume()
            resumeCreditR.type = CREDIT_R
            resumeCreditR.idVirtual = it.idTarjeta
            resumeCreditR.hasVirtual = true
            resumeCreditR.virtualTermsAccepted = accountsFlow.data?.statusTerminos ?: false
            resumeCreditR.isVirtualActive = it.status == StringDecoder.decryptSafe("113778")
            resumeCreditR.virtualColor = it.colorTarjeta
            resumeCreditR.balance = it.creditoDisponible
            resumeCreditR.doubt = it.saldoActual
            resumeCreditR.deadLine = it.getPrettyDeadLine()
            resumeCreditR.leftDays = it.diasRestantes
            resumeCreditR.lineCredit = it.limiteCredito
            accountsFlow.data?.resume = if (virtualCredit == null && physicalCredit == null && debit == null) {
                listOf(resumeCreditR)
            } else {
                listOf(resumeCreditR, resumeVirtualCredit)
            }
        } ?: run {
            // Without a credit_R card the list holds exactly one summary, which may still contain
            // only default values.
            accountsFlow.data?.resume = listOf(resumeVirtualCredit)
        }

        // The same accounts Resource that getAccountsSync returned is emitted, now carrying the
        // attached details, OCR status, revolving-credit object and summaries.
        emit(accountsFlow)
    }

    /**
     * Finds the first account whose accent-stripped, lowercased type and identity both match, then
     * picks a card from its details. When the details hold exactly one card, that card is returned
     * whatever its type, and its tipoTarjeta is overwritten with the requested type. With more
     * cards, the first one whose normalised type matches is returned.
     */
    private fun getAccount(
        accountsFlow: Resource<ZalviFenAccountsResponse>,
        self: ZalviFenAPI,
        tipoTarjeta: String,
        idIdentidad: String
    ): ZalviFenDetailsCard.ZalviFenDataDetailAccount? {
        return try {
            accountsFlow.data?.cuentas?.firstOrNull {
                val cardType = self.stripAccents(it.tipoTarjeta).lowercase()
                cardType == tipoTarjeta && it.idIdentidad == idIdentidad
            }?.let {
                // When the account has no details, the !! throws and the catch below turns the
                // throw into a null result, as if no card matched.
                if(it.detailsCard!!.tarjetas.size == 1) {
                    // This writes into the details object shared with the accounts response, so
                    // the new type is also visible through accountsFlow.
                    it.detailsCard.tarjetas.getOrNull(0)?.apply {
                        this.tipoTarjeta = tipoTarjeta
                    }
                } else {
                    it.detailsCard?.tarjetas?.firstOrNull {
                        val cardType = self.stripAccents(it.tipoTarjeta).lowercase()
                        cardType == tipoTarjeta
                    }
                }
            }
        } catch (e: NullPointerException) {
            null
        }
    }

    /**
     * Uses a fixed identity from StringDecoder unless the caller passes one, and otherwise behaves
     * exactly like getAccount.
     */
    private fun getAccountDefault(
        accountsFlow: Resource<ZalviFenAccountsResponse>,
        self: ZalviFenAPI,
        tipoTarjeta: String,
        idIdentidad: String = StringDecoder.decryptSafe("113762")
    ): ZalviFenDetailsCard.ZalviFenDataDetailAccount? {
        return getAccount(accountsFlow, self, tipoTarjeta, idIdentidad)
    }




  /**
   * Fetches the terms before checking the keys, so that request does not depend on them. The
   * contract and RFC results are attached only when the terms data is present, but both requests
   * are sent either way. The terms Resource is emitted whatever its status.
   */
  fun fetchTerms(): Flow<Resource<ZalviFenTermsConditions.GetResponse>> = flow {
    emit(Resource.loading(ZalviFenTermsConditions().GetResponse()))
    val termsResource = terms.getTermsSync(idUser)
    // The keys are loaded only when no access id is set yet. A failed keys call is ignored here:
    // init is skipped and the later calls run without keys.
    if ((encryptDecrypt.idAccess).isNullOrEmpty()) {
      val keysRes = getKeysSync()
      keysRes.data?.resultado?.let {
        encryptDecrypt.init(it.idAcceso, it.accesoPublico, it.accesoPrivado)
      }
    }
    // Runs after the possible key load, and through the shared encryptDecrypt the contract call
    // sees any keys set just above.
    termsResource.data?.contractResource = terms.getRevolvingCreditContractSync(idUser)
    val rfcData = getRfcSync()
    termsResource.data?.rfcData = rfcData
    emit(termsResource)
  }


  /**
   * Emits a loading value with an empty PostResponse, then the single result of the terms check
   * for this user.
   */
  fun acceptTerms(): Flow<Resource<ZalviFenTermsConditions.PostResponse>> = flow {
    emit(Resource.loading(ZalviFenTermsConditions().PostResponse()))
    emit(terms.checkTermsSync(idUser))
  }

  /**
   * Follows the same pattern as acceptTerms, using the Case2Sub check and its response type.
   */
  fun acceptTermsCase2Sub(): Flow<Resource<ZalviFenTermsConditions.Case2SubResponse>> = flow {
    emit(Resource.loading(ZalviFenTermsConditions.Case2SubResponse()))
    emit(terms.checkTermsCase2SubSync(idUser))
  }

  /**
   * The entity is passed through as it is, including null, to the billing call.
   */
  fun fetchBillingCards(entity: String?): Flow<Resource<ServiceResponse2>> = flow {
    emit(Resource.loading(ServiceResponse2()))
    emit(billing.getPaymentMethodSync(idUser, entity))
  }

  /**
   * Unlike the Flow functions, there is no loading value; the caller suspends until the billing
   * helper answers.
   */
  suspend fun fetchTitularName(): Resource<String> {
    return billing.getSPEIReceiver()
  }

  /**
   * The card id and CVV are handed to the billing helper as they are and are not encrypted here.
   */
  fun makePayment(amount: Double, idCard: String, cvv: String, entity: String): Flow<Resource<ZalviFenBilling.Response>> = flow {
    emit(Resource.loading(ZalviFenBilling.Response()))
    emit(billing.makePaymentSync(idUser, amount, idCard, cvv, entity))
  }


  /**
   * Readies the token and keys, then pays. Arguments are passed by position, so commerceId arrives
   * as payDeliveryCartSync's cartJson, entity as typeApp and cardId as token.
   */
  fun payDeliveryCart(
    cartId: String,
    lat: Double,
    lng: Double,
    commerceId: String,
    entity: String,
    paymentMode: String,
    cardId: String?,
    cvv: String?
  ): Flow<Resource<ZalviFenCompraDeliveryCredito.Response>> {
    return flow {
      emit(Resource.loading(ZalviFenCompraDeliveryCredito.Response()))

      // Waits for a token only when the session has none. The result of the fetch is not checked
      // before continuing.
      val cacaoToken = SessionManager.getInstance().cacaoToken
      if (cacaoToken.isNullOrEmpty()) {
        fetchCacaoTokenSync()
      }

      val keys = getKeysSync()
      // Any status other than SUCCESS stops the flow here, so payDeliveryCartSync is never called
      // with stale or missing keys from this path.
      if (keys.status != ResourceStatus.SUCCESS) {
        // When the keys request fails, the flow ends with an error Resource after the loading
        // value.
        emit(Resource.error(keys.errorMessage, null))
        return@flow
      }

      val response = keys.data
      // Each key part may be null here if the reply lacked resultado. What init does with null
      // parts is decided by EncryptDecrypt.
      encryptDecrypt.init(
        response?.resultado?.idAcceso,
        response?.resultado?.accesoPublico,
        response?.resultado?.accesoPrivado
      )

      // This call reads the access id that init just set. When it is still null, the call resumes
      // with a 400 error without sending anything.
      val delivery = payDeliveryCartSync(cartId, lat, lng, commerceId, entity, paymentMode, cardId, cvv)
      emit(delivery)
    }
  }

  /**
   * Passes straight through to billing; no keys or token are prepared first.
   */
  suspend fun addCard(cardNumber: String, expiration: String, holder: String): Resource<ServiceResponse2> {
    return billing.addCardSync(cardNumber, expiration, holder)
  }

  /**
   * Every card-type comparison in this class goes through this function and then lowercase(), so
   * types differing only in accents or case still match.
   */
  fun stripAccents(s: String): String {
    return ZalviFenUtils.stripAccents(s)
  }

  /**
   * Suspends until getKeys calls back. suspendCoroutine does not cancel the queued request if the
   * coroutine is cancelled.
   */
  suspend fun getKeysSync(): Resource<ZalviFenKeys.Response> = suspendCoroutine { continuation ->
    getKeys { continuation.resume(it) }
  }

  /**
   * The phone is passed as processId and versionApp as serviceValue of
   * finishKaralundiProcesSuspended.
   */
  fun finishKaralundyProcess(phone: String, versionApp: String): Flow<Resource<ResultResponse>> = flow {
    emit(Resource.loading<ResultResponse>(null))
    val callResponse = finishKaralundiProcesSuspended(phone, versionApp)
    emit(callResponse)
  }


  /**
   * This is the only call that supplies the access id, so it does not rely on encryptDecrypt. A
   * success wraps the whole reply, and whether it holds usable keys is checked by the callers.
   */
  private fun getKeys(function: (Resource<ZalviFenKeys.Response>) -> Unit) {
    val listener = Response.Listener<ZalviFenKeys.Response> { response ->
      function(Resource.success(response))
    }
    val errorListener = Response.ErrorListener { error ->
      function(Resource.error(error, null))
    }
    val url = StringVault.getString("114647")
    val type = StringVault.getString("114648")
    // The request headers are left to their default value.
    val gsonRequest = GsonRequest(
      Request.Method.GET,
      url,
      type,
      ZalviFenKeys.Response::class.java,
      null,
      listener,
      errorListener
    )
    mRequestQueue.add(gsonRequest)
  }

  /**
   * Resumes with whatever token the session passes to its callback. The session is the place that
   * stores it for later header use.
   */
  private suspend fun fetchCacaoTokenSync(): String = suspendCoroutine { continuation ->
    SessionManager.getInstance().fetchCacaoToken(StringVault.getString("114594")) { token ->
      continuation.resume(token)
    }
  }


  /**
   * Converts getAccounts' callback into a suspend call. Resuming happens exactly once, because
   * getAccounts invokes its callback on one path only.
   */
  private suspend fun getAccountsSync(): Resource<ZalviFenAccountsResponse> = suspendCoroutine { continuation ->
    getAccounts { continuation.resume(it) }
  }

  /**
   * Reads the access id, which only exists after encryptDecrypt.init, then requests this user's
   * accounts. A successful reply is decrypted before it reaches the callback.
   */
  fun getAccounts(function: (Resource<ZalviFenAccountsResponse>) -> Unit) {
    val idAcceso = encryptDecrypt.getIdAccess()
    // Without an access id, the request is never sent; the caller gets a 400 ZalviFenException error
    // at once.
    if (idAcceso == null) {
      val err = ZalviFenException(400, null)
      function(Resource.error(err, null))
      return
    }

    // The user id is appended directly to the base path and is not encrypted, unlike the bodies of
    // the other calls.
    val url = StringVault.getString("114616") + idUser
    // The access id travels as a header so the backend can match it to the keys used for the
    // encrypted reply.
    val headers = mapOf(StringVault.getString("114617") to idAcceso)

    // Decryption runs inside the response listener, so the keys must still be the same when the
    // reply arrives as when the request was sent.
    val listener = Response.Listener<ZalviFenAccountsResponseEncrypted> { response ->
      function(Resource.success(decryptAccounts(response)))
    }
    val errorListener = Response.ErrorListener { error ->
      function(Resource.error(error, null))
    }

    val type = StringVault.getString("114618")
    val request = GsonRequest(Request.Method.GET, url, type, ZalviFenAccountsResponseEncrypted::class.java, headers, listener, errorListener)
    mRequestQueue.add(request)
  }

  // The accounts arrive encrypted; they are read with the keys that getKeysSync put in encryptDecrypt.
  private fun decryptAccounts(response: ZalviFenAccountsResponseEncrypted): ZalviFenAccountsResponse =
    response.decrypt(encryptDecrypt)

  // Looks up the details of every card and resumes once all lookups have answered.
  suspend fun getAccountsDetails(ids: List<String>, coords: Pair<Double, Double>): Map<String, ZalviFenDetailsCard.Response?> = suspendCoroutine { c ->
    if (ids.isEmpty()) {
      // Resuming at once matters: with no ids, no callback would ever fire and the coroutine would
      // never resume.
      c.resume(emptyMap())
      return@suspendCoroutine
    }
    // The coroutine only queues the requests. Resumption comes later from the detail callbacks,
    // not from this block.
    GlobalScope.launch(Dispatchers.IO) {
      val index = AtomicInteger(0)
      // Counts answers, successes and failures alike. It is atomic because the callbacks may run
      // on a thread other than the one that queued the requests.
      val completed = AtomicInteger(0)
      val max = ids.size
      // The map is returned only when the number of answers equals ids.size. An empty ids list
      // resumes at once with an empty map before any lookup.
      fun complete(): Boolean = completed.incrementAndGet() == max
      // Failed lookups are stored as null. For example, ids [A, B, C] where B fails resume with
      // {A: details, B: null, C: details} after the third answer. Duplicate ids would each be
      // counted but share one key.
      val map = mutableMapOf<String, ZalviFenDetailsCard.Response?>()
      // Turns any non-success Resource into a null entry. The last answer to arrive resumes the
      // coroutine with the whole map.
      val continuation: (String, Resource<ZalviFenDetailsCard.Response>) -> Unit = { id, resource ->
        val value = resource.takeIf { it.status == ResourceStatus.SUCCESS }?.data
        map[id] = value
        if (complete()) {
          c.resume(map)
        }
      }

      // Every request is in flight at once. A getCardDetail that returns early without an access
      // id still calls back right away, so it is counted too.
      ids.forEach { id ->
        getCardDetail(id, coords) { continuation(id, it) }
      }
    }
  }

  /**
   * Suspends for a single card-detail lookup, without the counting and map of getAccountsDetails.
   */
  suspend fun getCardDetailSync(cardId: String, coords: Pair<Double, Double>): Resource<ZalviFenDetailsCard.Response> = suspendCoroutine { continuation ->
    getCardDetail(cardId, coords) { continuation.resume(it) }
  }



    /**
     * Servicio para la solicitud de los cargos de la tarjetas.
     *
     */
    fun getCardDetail(
        entidad: String,
        location: Pair<Double, Double>,
        listener: (Resource<ZalviFenDetailsCard.Response>) -> Unit
    ) {
        // Without an access id the listener is called synchronously with a 400 ZalviFenException,
        // and no request is queued.
        val idAccess = encryptDecrypt.getIdAccess()
        if (idAccess == null) {
            listener(Resource.error(ZalviFenException(400, null), null))
            return
        }

        // The user id and entity are encrypted with the session keys. The coordinates go as plain
        // Double strings, so 19.5 is sent as "19.5".
        val request = ZalviFenDetailsCard.Request().apply {
            numCuenta = encryptDecrypt.encrypt(idUser)
            sistOperDispositivo = StringVault.getString("114623")
            this.entidad = encryptDecrypt.encrypt(entidad)
            latitud = location.first.toString()
            longitud = location.second.toString()
            versionApp = StringVault.getString("114624")
        }

        val jsonRequest = gson.toJson(request)

        val headers = mapOf(
            StringVault.getString("114626") to idAccess
        )

        val url = StringVault.getString("114627")

        // The reply is read as the encrypted wrapper and decrypted in the success listener with
        // the same keys.
        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            jsonRequest,
            ZalviFenDetailsCardEncrypted::class.java,
            headers,
            { response ->

                val cardDetail = response.decrypt(encryptDecrypt)

                // Each returned card is stamped with the entity id this request was made for.
                // fetchAccounts passes the identity id, so each card keeps track of its identity.
                cardDetail.tarjetas.forEach {
                    it.idEntidad = entidad
                }

                listener(Resource.success(cardDetail))
            },
            { error -> listener(Resource.error(error, null)) }
        )

        mRequestQueue.add(gsonRequest)
    }

    /**
     * Asks for page 0 with ten movements per page and flattens every card's account statements
     * into one list. An error, or a reply without cards, yields an empty list rather than a
     * failure.
     */
    suspend fun getAccountStatementsSync(
        entidad: String,
        idCard: String,
        tipoTarjeta: String,
        periodo: String
    ): List<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement> {
        return suspendCoroutine {
            getCardTransactions(
                entidad,
                idCard,
                periodo,
                tipoTarjeta,
                0,
                10,
                { result -> it.resume(result.data?.tarjetas?.flatMap { card -> card.estadoCuenta.orEmpty() } ?: listOf()) }
            )
        }
    }

    /**
     * Waits for every page of the period on an IO coroutine, then resumes with the sorted list.
     * The size of the unsorted list is what gets logged.
     */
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

                // The list is sorted by date, newest first, and logged after resuming.
                cont.resume(zalviFenCardTransactionList.sortedWith(TransactionDateComparator())).also {
                    AppLogger.e(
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
        // Fetches pages of up to 100 movements, starting at page 0, until a page holds fewer than
        // 100 movements. For example, 250 movements take pages of 100, 100 and 50, which is three
        // requests, while exactly 200 take a third request that returns none. A failed page stops
        // the loop and keeps only the earlier pages; the error itself is not reported.
        return suspendCoroutine { cont ->
            GlobalScope.launch {
                val maxMovimiento = 100
                var pagina = 0
                val zalviFenCardTransactionList = arrayListOf<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>()

                do {
                    //invoke.
                    val result = getCardTransactionsSync(entidad, idCard, periodo, tipoTarjeta, pagina, maxMovimiento)

                    // The page number grows before the result is checked, so the next iteration
                    // always asks for the following page.
                    pagina++

                    //add.
                    var totalMovimientos = 0
                    if(result.status == ResourceStatus.SUCCESS) {
                        // Movements from all cards in the reply are added together before being
                        // compared with the page size, and null entries are dropped first.
                        val zalviFenCardTransactions =
                            result.data?.tarjetas?.flatMap { tpTransactionTarjeta ->
                                tpTransactionTarjeta.movimientos.filterNotNull()
                            } ?: listOf()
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
        // Note the argument order: getCardTransactions takes periodo before tipoTarjeta.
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
        // Like the other access-id guards, this calls back synchronously with a 400
        // ZalviFenException and sends nothing.
        val idAccess = encryptDecrypt.getIdAccess()
        if (idAccess == null) {
            listener(Resource.error(ZalviFenException(400, null), null))
            return
        }

        // The account, card and entity are encrypted, while the period and card type go in plain
        // text. The page number and page size are sent as strings, so page 2 is sent as "2".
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

        // Volley builds its cache key from the method and URL, not the body, and every page posts
        // to the same URL. With caching off, each page is fetched fresh instead of possibly being
        // served as an earlier page.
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
        // The entidad argument fills getLastTransactions' idTarjeta slot, so it ends up as a
        // segment of the request path.
        return suspendCoroutine {
            getLastTransactions(entidad, maxMovimiento)
            { result -> it.resume(result) }
        }
    }



    // Calls that read and change cards (transactions, blocking, NIP, virtual CVV,
    // activation and physical card requests), each with a callback and a
    // suspending wrapper.
    fun getLastTransactions(idTarjeta: String, pageSize: Int, completion: (Resource<ZalviFenTransactionsBundle.Response>) -> Unit) {
        // The path is built from fixed StringVault pieces around the user id, the given card id
        // and the page size, all in plain text. Nothing here is encrypted with the session keys.
        val url = encrypt("114651") + idUser + "/" + idTarjeta + encrypt("114652") + pageSize
        // This call uses the session's cacao headers instead of the access-id header, so it does
        // not need getKeysSync to have run.
        val cacaoHeaders = SessionManager.getInstance().cacaoHeaders
        val jsonRequest: GsonRequest<ZalviFenTransactionsBundle.Response> = GsonRequest(
            Request.Method.GET,
            url,
            encrypt("114654"),
            ZalviFenTransactionsBundle.Response::class.java,
            cacaoHeaders,
            LastTransactionsResponseHandler(completion),
            LastTransactionsErrorHandler(completion)
        )
        mRequestQueue.add(jsonRequest)
    }
    /**
     * it::resume is called with the Resource that shutDownCard's handlers produce.
     */
    suspend fun shutDownCardSync(idTarjeta: String, idEntidad: String, tipoTarjeta: String): Resource<ZalviFenBlockCard.Response> = suspendCoroutine {
        shutDownCard(idTarjeta, idEntidad, tipoTarjeta, it::resume)
    }
    /**
     * Sends the account, card, type and entity unencrypted with the cacao headers. There is no
     * access-id guard, so a request is always queued.
     */
    fun shutDownCard(idTarjeta: String, entidad: String, tipoTarjeta: String, completion: (Resource<ZalviFenBlockCard.Response>) -> Unit) {
        val body = ZalviFenBlockCard.Request().apply {
            this.numCuenta = idUser
            this.idTarjeta = idTarjeta
            this.tipoTarjeta = tipoTarjeta
            this.entidad = entidad
        }
        val bodyJson = gson.toJson(body)
        val cacaoHeaders = SessionManager.getInstance().cacaoHeaders
        val jsonRequest: GsonRequest<ZalviFenBlockCard.Response> = GsonRequest(Request.Method.POST, encrypt("114723"), bodyJson, ZalviFenBlockCard.Response::class.java, cacaoHeaders, ZalviFenApiShutDownCardSuccess(completion), ZalviFenApiShutDownCardError(completion))
        mRequestQueue.add(jsonRequest)
    }
    /**
     * Suspends until validateNip calls back, which includes the immediate error path when the NIP
     * text comes out empty.
     */
    suspend fun validateNipSync(nip: String): Resource<ZalviFenNip.Response> = suspendCoroutine {
        validateNip(nip, it::resume)
    }
    fun validateNip(nip: String, completion: (Resource<ZalviFenNip.Response>) -> Unit) {
        // The NIP is encrypted with AppUtils' DES routine, and one fixed substring is then
        // replaced in the result. If that step throws, a fixed fallback string from StringVault is
        // used instead.
        val ciphertext: String = try {
            val rawCiphertext = AppUtils.encryptWithDesNip(nip)
            rawCiphertext.replace(encrypt("114794"), encrypt("114795"))
        } catch (exception: Exception) {
            exception.printStackTrace()
            encrypt("114796")
        }
        // An empty result is answered synchronously with a VolleyError, and no request is sent.
        if (ciphertext.isEmpty()) {
            val exception = VolleyError(encrypt("114797"))
            completion(Resource.error(exception, null))
            return
        }
        // The body pairs the current session cookie with the processed NIP, and no access id or
        // cacao headers are added.
        val body = ZalviFenNip().Request().apply {
            this.session = CookieStore.getCurrentGalleta()
            this.nip = ciphertext
        }.let {
            gson.toJson(it)
        }
        val headers: Map<String, String> = emptyMap()
        val jsonRequest: GsonRequest<ZalviFenNip.Response> = GsonRequest(Request.Method.POST, encrypt("114800"), body, ZalviFenNip.Response::class.java, headers, ValidateNipResponseHandler(completion), ValidateNipErrorHandler(completion))
        mRequestQueue.add(jsonRequest)
    }
    suspend fun getVirtualCVVSync(tarjetaId: String, entidad: String, tipo: String): Resource<ZalviFenVirtualCVV.Response> = suspendCoroutine {
        getVirtualCVV(tarjetaId, entidad, tipo, it::resume)
    }
    /**
     * Guarded by the access id like the other encrypted calls. The account, card and entity are
     * encrypted, while the card type is a fixed StringVault value.
     */
    fun getVirtualCVV(tarjetaId: String, entidad: String, tipo: String, completion: (Resource<ZalviFenVirtualCVV.Response>) -> Unit) {
        val idAccess = encryptDecrypt.idAccess
            ?: run {
                completion(Resource.error(ZalviFenException(400, null), null))
                return
            }

        val body = ZalviFenVirtualCVV.Request().apply {
            this.numCuenta = encryptDecrypt.encrypt(idUser)
            this.idTarjeta = encryptDecrypt.encrypt(tarjetaId)
            this.tipoTarjeta = encrypt("114678")
            this.entidad = encryptDecrypt.encrypt(entidad)
        }
        val bodyJson = gson.toJson(body)
        val headers = mapOf(encrypt("114680") to idAccess)
        // The reply is parsed as the encrypted CVV wrapper. The response listener receives this
        // instance along with the completion, so it can reach encryptDecrypt.
        val jsonRequest: GsonRequest<ZalviFenVirtualCVVEncrypted.Response> = GsonRequest(Request.Method.POST, encrypt("114681"), bodyJson, ZalviFenVirtualCVVEncrypted.Response::class.java, headers, GetVirtualCVVResponseListener(completion, this), GetVirtualCVVErrorListener(completion))
        mRequestQueue.add(jsonRequest)
    }
    /**
     * Suspends until turnOnVirtualCard calls back with the activation result.
     */
    suspend fun turnOnVirtualCardSync(curp: String): Resource<ZalviFenTurnOnCard.Response> = suspendCoroutine {
        turnOnVirtualCard(curp, it::resume)
    }
    /**
     * Sends the user id and CURP unencrypted with the cacao headers, and sends it without checking
     * for an access id.
     */
    fun turnOnVirtualCard(curp: String, completion: (Resource<ZalviFenTurnOnCard.Response>) -> Unit) {
        val body = ZalviFenTurnOnCard.Request().apply {
            this.numCuenta = idUser
            this.curp = curp
        }
        val bodyJson = gson.toJson(body)
        val cacaoHeaders = SessionManager.getInstance().cacaoHeaders
        val jsonRequest: GsonRequest<ZalviFenTurnOnCard.Response> = GsonRequest(Request.Method.POST, encrypt("114760"), bodyJson, ZalviFenTurnOnCard.Response::class.java, cacaoHeaders, ZalviFenAPITurnOnVirtualCardRequest1(completion), ZalviFenAPITurnOnVirtualCardRequest2(completion))
        mRequestQueue.add(jsonRequest)
    }
    /**
     * Passes version as versionApp and idEntidad as entidad, in the same order as the callback
     * method.
     */
    suspend fun requestPhysicalCardSync(numCuenta: String, solicitud: Boolean, version: String, latitud: Double, longitud: Double, idEntidad: String, colorTarjeta: String): Resource<ZalviFenPhysicalCardRequest.Response> = suspendCoroutine {
        requestPhysicalCard(numCuenta, solicitud, version, latitud, longitud, idEntidad, colorTarjeta, it::resume)
    }
    /**
     * The account number comes from the caller, not from idUser. Latitude and longitude keep their
     * Double type, so Gson writes them as JSON numbers rather than strings.
     */
    fun requestPhysicalCard(numCuenta: String, solicitud: Boolean, versionApp: String, latitud: Double, longitud: Double, entidad: String, colorTarjeta: String, completion: (Resource<ZalviFenPhysicalCardRequest.Response>) -> Unit) {
        val body = ZalviFenPhysicalCardRequest.Request().apply {
            this.numCuenta = numCuenta
            this.solicitud = solicitud
            this.versionApp = versionApp
            this.latitud = latitud
            this.longitud = longitud
            this.entidad = entidad
            this.colorTarjeta = colorTarjeta
        }
        val bodyJson = gson.toJson(body)
        val cacaoHeaders = SessionManager.getInstance().cacaoHeaders
        val jsonRequest: GsonRequest<ZalviFenPhysicalCardRequest.Response> = GsonRequest(Request.Method.POST, encrypt("114716"), bodyJson, ZalviFenPhysicalCardRequest.Response::class.java, cacaoHeaders, ZalviFenApiRequestPhysicalCardSuccess(completion), ZalviFenApiRequestPhysicalCardError(completion))
        mRequestQueue.add(jsonRequest)
    }
    /**
     * By default, versionApp and the operating-system value are fixed StringVault strings.
     */
    suspend fun tryPhysicalCardActivationSync(numeroCuenta: String, vigenciaMes: String, vigenciaAnio: String, cvv: String, numeroTarjeta: String, latitud: Double, longitud: Double, entidad: String, versionApp: String = encrypt("114571"), sistemaOperativo: String = encrypt("114572")): Resource<ZalviFenPhysicalActivation.Response> = suspendCoroutine {
        tryPhysicalCardActivation(numeroCuenta, vigenciaMes, vigenciaAnio, cvv, numeroTarjeta, latitud, longitud, entidad, versionApp, sistemaOperativo, it::resume)
    }
    /**
     * Sends the card data unencrypted with the cacao headers. Coordinates are converted to strings
     * here, unlike requestPhysicalCard.
     */
    fun tryPhysicalCardActivation(numCuenta: String, vigenciaMes: String, vigenciaAnio: String, cvv: String, tarjeta: String, latitud: Double, longitud: Double, entidad: String, versionApp: String, sistOperDispositivo: String, completion: (Resource<ZalviFenPhysicalActivation.Response>) -> Unit) {
        val body = ZalviFenPhysicalActivation.Request().apply {
            this.numCuenta = numCuenta
            // The month and year are joined without a separator, so the format of each part alone
            // decides the value sent.
            this.fechaVigencia = vigenciaMes + vigenciaAnio
            this.cvv = cvv
            this.tarjeta = tarjeta
            this.versionApp = versionApp
            this.sistOperDispositivo = sistOperDispositivo
            this.latitud = latitud.toString()
            this.longitud = longitud.toString()
            this.entidad = entidad
        }
        val bodyJson = gson.toJson(body)
        val cacaoHeaders = SessionManager.getInstance().cacaoHeaders
        val jsonRequest: GsonRequest<ZalviFenPhysicalActivation.Response> = GsonRequest(Request.Method.POST, encrypt("114745"), bodyJson, ZalviFenPhysicalActivation.Response::class.java, cacaoHeaders, ZalviFenAPITryPhysicalCardActivationRequest1(completion), ZalviFenAPITryPhysicalCardActivationRequest2(completion))
        mRequestQueue.add(jsonRequest)
    }

    /**
     * Esta clase encapsula el acceso a los endpoints de ZalviFen API.
     * Location: mx.com.lanlevo.core41.repos.cash
     */

    /**
     * Obtiene el NIP cifrado de la tarjeta y despues lo descifra, en un hilo de IO.
     */
    suspend fun getPhysicalNipSync(card: String): Resource<ZalviFenPhysicalNip.Response> {
        // Works in two steps on an IO coroutine: first the encrypted NIP for the card is fetched,
        // then it is sent back to be cleared. Each path resumes exactly once.
        return suspendCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {

                val physicalNipEncryptedResource = getPhysicalNipEncryptedSync(card)

                // An error in the first step returns before the second request, so the clearing
                // call never receives an error value.
                if (physicalNipEncryptedResource.status == ResourceStatus.ERROR) {
                    // The error is re-wrapped with null data because the result type changes from
                    // Resource<String> to Resource<ZalviFenPhysicalNip.Response>.
                    continuation.resume(Resource.error(physicalNipEncryptedResource.errorMessage, null))
                    return@launch
                }

                // When the first step succeeds without data, a fixed StringDecoder value is sent
                // to the clearing call instead.
                val encryptedPhysicalNipTrack = physicalNipEncryptedResource.data
                    ?: StringDecoder.decryptSafe("114130")

                val physicalNipClearedResource = getPhysicalNipClearedSync(encryptedPhysicalNipTrack)

                // Both branches resume with the same Resource, whether it is an error or a
                // success.
                if (physicalNipClearedResource.status == ResourceStatus.ERROR) {
                    continuation.resume(physicalNipClearedResource)
                    return@launch
                }

                continuation.resume(physicalNipClearedResource)
            }
        }
    }

    /**
     * Despite the parameter name, the value passed in is the card that getPhysicalNipEncrypted
     * puts in the request.
     */
    suspend fun getPhysicalNipEncryptedSync(encryptedPhysicalNipTrack: String): Resource<String> {
        return suspendCoroutine { continuation ->
            getPhysicalNipEncrypted(
                encryptedPhysicalNipTrack,
                GetPhysicalNipEncryptedSyncListener(continuation)
            )
        }
    }

    /**
     * Request de NIP
     */
    fun getPhysicalNipEncrypted(
        card: String,
        handlerResponse: (Resource<String>) -> Unit
    ) {

        // Only the card goes in the body, and no headers are added, so this call uses neither the
        // access id nor the session.
        val request = ZalviFenPhysicalNipEncrypted.Request()

        request.card = card

        val json = gson.toJson(request)

        val headers = mapOf<String, String>()

        val url = StringDecoder.decryptSafe("114668")

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenPhysicalNipEncrypted.Response::class.java,
            headers,
            GetPhysicalNipEncryptedResponseListener(handlerResponse),
            GetPhysicalNipEncryptedErrorListener(handlerResponse)
        )

        mRequestQueue.add(gsonRequest)
    }

    suspend fun getPhysicalNipClearedSync(
        encryptedPhysicalNipTrack: String
    ): Resource<ZalviFenPhysicalNip.Response> {
        return suspendCoroutine { continuation ->
            getPhysicalNipCleared(
                encryptedPhysicalNipTrack,
                GetPhysicalNipClearedSyncListener(continuation)
            )
        }
    }

    /**
     * Sends the encrypted value from the first NIP step as-is, with empty headers.
     */
    fun getPhysicalNipCleared(
        encryptedPhysicalNipTrack: String,
        handlerResponse: (Resource<ZalviFenPhysicalNip.Response>) -> Unit
    ) {

        val request = ZalviFenPhysicalNipCleared.Request()

        request.value = encryptedPhysicalNipTrack

        val json = gson.toJson(request)

        val headers = mapOf<String, String>()

        val url = StringDecoder.decryptSafe("114664")

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenPhysicalNipCleared.Response::class.java,
            headers,
            PhysicalNipClearedResponseHandler(handlerResponse),
            PhysicalNipClearedErrorHandler(handlerResponse)
        )

        mRequestQueue.add(gsonRequest)
    }

    /**
     * Offers only a callback form, with no suspend wrapper. The order number is sent in plain text
     * under the cacao headers.
     */
    fun trackPhysicalCard(
        orderNo: String,
        handlerResponse: (Resource<ZalviFenPhysicalCardTrack.Response>) -> Unit
    ) {

        val request = ZalviFenPhysicalCardTrack.Request()

        request.orderNo = orderNo

        val json = gson.toJson(request)

        val headers = SessionManager.getInstance().cacaoHeaders

        val url = StringDecoder.decryptSafe("114733")

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenPhysicalCardTrack.Response::class.java,
            headers,
            ZalviFenApiTrackPhysicalCardSuccess(handlerResponse),
            ZalviFenApiTrackPhysicalCardError(handlerResponse)
        )

        mRequestQueue.add(gsonRequest)
    }

    /**
     * Resumes through ZalviFenAPITryRevolvingCreditActivationSync1, which receives the
     * continuation. The version and operating-system defaults are fixed StringDecoder values.
     */
    suspend fun tryRevolvingCreditActivationSync(
        numCuenta: String,
        rfc: String,
        job: String?,
        latitud: Double,
        longitud: Double,
        entidad: String,
        versionApp: String = StringDecoder.decryptSafe("114573"),
        sistOperDispositivo: String = StringDecoder.decryptSafe("114574")
    ): Resource<ZalviFenRevolvingCreditActivation.Response> {
        return suspendCoroutine { continuation ->
            tryRevolvingCreditActivation(
                numCuenta,
                rfc,
                job,
                latitud,
                longitud,
                entidad,
                versionApp,
                sistOperDispositivo,
                ZalviFenAPITryRevolvingCreditActivationSync1(continuation)
            )
        }
    }

    fun tryRevolvingCreditActivation(
        numCuenta: String,
        rfc: String,
        job: String?,
        latitud: Double,
        longitud: Double,
        entidad: String,
        versionApp: String,
        sistOperDispositivo: String,
        handlerResponse: (Resource<ZalviFenRevolvingCreditActivation.Response>) -> Unit
    ) {

        // Without an access id, the handler is invoked with a 400 ZalviFenException and the
        // function returns straight away, since the handler's result is Unit.
        val idAccess = encryptDecrypt.idAccess ?: return handlerResponse(
            Resource.error(ZalviFenException(400, null), null)
        )

        // Only the account and RFC are encrypted. Gson leaves out a null job by default, so a
        // missing job is omitted from the JSON rather than sent as null.
        val request = ZalviFenRevolvingCreditActivation.Request().apply {
            this.numCuenta = encryptDecrypt.encrypt(numCuenta)
            this.versionApp = versionApp
            this.sistOperDispositivo = sistOperDispositivo
            this.latitud = latitud.toString()
            this.longitud = longitud.toString()
            this.entidad = entidad
            this.rfc = encryptDecrypt.encrypt(rfc)
            this.job = job
        }

        val json = gson.toJson(request)

        val headers = mapOf(StringDecoder.decryptSafe("114754") to idAccess)

        val url = StringDecoder.decryptSafe("114755")

        // The body is parsed as the encrypted wrapper, while the handler expects
        // ZalviFenRevolvingCreditActivation.Response. The listener, given this instance, has to
        // produce that type.
        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenRevolvingCreditActivationEncrypted::class.java,
            headers,
            ZalviFenAPITryRevolvingCreditActivationRequest1(handlerResponse, this),
            ZalviFenAPITryRevolvingCreditActivationRequest2(handlerResponse)
        )

        mRequestQueue.add(gsonRequest)
    }

    /**
     * Always validates against this instance's idUser.
     */
    suspend fun validateRfcSync(rfc: String): Resource<ZalviFenRfc.Response> {
        return suspendCoroutine { continuation ->
            validateRfc(idUser, rfc, ValidateRfcSyncHandler(continuation))
        }
    }

    /**
     * Both values are encrypted even though they are nullable. What encrypt does with null is
     * decided by EncryptDecrypt.
     */
    fun validateRfc(
        idUser: String?,
        rfc: String?,
        handlerResponse: (Resource<ZalviFenRfc.Response>) -> Unit
    ) {

        val jsonRequest = JsonObject()

        jsonRequest.addProperty(StringDecoder.decryptSafe("114801"), encryptDecrypt.encrypt(idUser))
        jsonRequest.addProperty(StringDecoder.decryptSafe("114802"), encryptDecrypt.encrypt(rfc))

        // The !! throws before any request when the session has no cacao headers, so this needs a
        // loaded session.
        val headers = SessionManager.getInstance().cacaoHeaders!!

        // Adds the access id to the cacao headers under a separate key, so this request carries
        // both the session headers and the key id.
        headers[StringDecoder.decryptSafe("114803")] = encryptDecrypt.idAccess

        val json = gson.toJson(jsonRequest)

        val url = StringDecoder.decryptSafe("114805")

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenRfc.ZalviFenRfcEncryptedResponse::class.java,
            headers,
            ValidateRfcResponseHandler(handlerResponse, this),
            ValidateRfcErrorHandler(handlerResponse)
        )

        mRequestQueue.add(gsonRequest)
    }

    /**
     * Builds the body and headers before suspending, so a missing header map throws in the caller
     * without resuming.
     */
    suspend fun validateCurpSync(
        curp: String,
        latLng: Pair<Double, Double>
    ): Resource<ValidaCurpResponse> {

        val latitud = latLng.first
        val longitud = latLng.second

        val jsonRequest = JsonObject()

        // This log line includes the CURP in plain text.
        AppLogger.i(
            StringDecoder.decryptSafe("114781"),
            StringDecoder.decryptSafe("114780") + curp
        )

        // Every field, including the coordinates, a fixed value and the version code, is encrypted
        // with the session keys, in contrast to validaListaNominalSync.
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114782"),
            encryptDecrypt.encrypt(idUser)
        )
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114783"),
            encryptDecrypt.encrypt(curp)
        )
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114784"),
            encryptDecrypt.encrypt(latitud.toString())
        )
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114785"),
            encryptDecrypt.encrypt(longitud.toString())
        )
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114787"),
            encryptDecrypt.encrypt(StringDecoder.decryptSafe("114786"))
        )
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114788"),
            encryptDecrypt.encrypt(AppBuildConfig.VERSION_CODE.toString())
        )

        val headers = SessionManager.getInstance().cacaoHeaders!!

        headers[StringDecoder.decryptSafe("114789")] = encryptDecrypt.idAccess

        val json = gson.toJson(jsonRequest)

        val url = StringDecoder.decryptSafe("114791")

        // Both handlers receive the continuation, and the response handler also receives this
        // instance for decryption, so exactly one of them resumes.
        return suspendCoroutine { continuation ->
            val gsonRequest = GsonRequest(
                Request.Method.POST,
                url,
                json,
                ValidaCurpResponse::class.java,
                headers,
                ValidateCurpResponseHandler(continuation, this),
                ValidateCurpErrorHandler(continuation)
            )

            mRequestQueue.add(gsonRequest)
        }
    }

    /**
     * Sends the identity the credit flow confirmed: the OCR entry with its corrected CURP, the OCR
     * reply's xml, the e-mail and the phone. This call's address and field names stand nowhere in
     * the sources: its path is named after the call beside validateCurpSync's address, and each
     * field after its parameter.
     */
    suspend fun externalLoginSync(
        datoOcr: ZalviFenOcrFunctions.DatosOcr,
        xml: String,
        email: String,
        phoneNumber: String
    ): Resource<ZalviFenOcrFunctions.Response> {
        val jsonRequest = JsonObject()
        // The OCR entry is serialised to JSON and encrypted as a single string. The xml is sent
        // as-is.
        jsonRequest.addProperty("idUser", encryptDecrypt.encrypt(idUser))
        jsonRequest.addProperty("datoOcr", encryptDecrypt.encrypt(gson.toJson(datoOcr)))
        jsonRequest.addProperty("xml", xml)
        jsonRequest.addProperty("email", encryptDecrypt.encrypt(email))
        jsonRequest.addProperty("phoneNumber", encryptDecrypt.encrypt(phoneNumber))

        val headers = SessionManager.getInstance().cacaoHeaders!!
        headers[StringDecoder.decryptSafe("114789")] = encryptDecrypt.idAccess

        // URI.resolve replaces the last path segment of the base address. A base path ending in
        // /x/y resolves to /x/externalLogin, while one ending in a slash simply gets the name
        // appended.
        val url = java.net.URI(StringDecoder.decryptSafe("114791")).resolve("externalLogin").toString()

        return suspendCoroutine { continuation ->
            mRequestQueue.add(
                GsonRequest(
                    Request.Method.POST,
                    url,
                    gson.toJson(jsonRequest),
                    ZalviFenOcrFunctions.Response::class.java,
                    headers,
                    { response: ZalviFenOcrFunctions.Response ->
                        continuation.resume(Resource.success(response))
                    },
                    { error: VolleyError ->
                        continuation.resume(Resource.error(error, null))
                    }
                )
            )
        }
    }


    /**
     * Returns Resource.error for both transport failures and replies whose validation is false. The
     * three names (ID, user-declared, photo) and the coordinates are each encrypted field by
     * field.
     */
    suspend fun comparaNombresSync(
        nombreIdCoreApp: Name,
        declaradoPorElUsuario: Name,
        nombreFoto: Name,
        coords: Pair<Double, Double>
    ): Resource<ComparaNombreResponse> =
        suspendCoroutine { continuation ->
            // A reply counts only when its validation flag is set; either listener resumes once.
            val callbackError: (VolleyError) -> Unit = ComparaNombresErrorListener(continuation)
            // Both callbacks share the continuation, so the request's outcome resumes the
            // coroutine once.
            val callbackResponse: (ComparaNombreResponse) -> Unit = ComparaNombresSuccessListener(continuation)

            // Fourteen properties are added: the account, three parts for each of the three names,
            // the two coordinates, one fixed value and the version code, each encrypted.
            val jsonObject = JsonObject()

            jsonObject.addProperty(StringVault.decryptSafe("114575"), encryptDecrypt.encrypt(idUser))
            jsonObject.addProperty(StringVault.decryptSafe("114576"), encryptDecrypt.encrypt(nombreIdCoreApp.name))
            jsonObject.addProperty(StringVault.decryptSafe("114577"), encryptDecrypt.encrypt(nombreIdCoreApp.paternalSurname))
            jsonObject.addProperty(StringVault.decryptSafe("114578"), encryptDecrypt.encrypt(nombreIdCoreApp.maternalSurname))

            jsonObject.addProperty(StringVault.decryptSafe("114579"), encryptDecrypt.encrypt(declaradoPorElUsuario.name))
            jsonObject.addProperty(StringVault.decryptSafe("114580"), encryptDecrypt.encrypt(declaradoPorElUsuario.paternalSurname))
            jsonObject.addProperty(StringVault.decryptSafe("114581"), encryptDecrypt.encrypt(declaradoPorElUsuario.maternalSurname))

            jsonObject.addProperty(StringVault.decryptSafe("114582"), encryptDecrypt.encrypt(nombreFoto.name))
            jsonObject.addProperty(StringVault.decryptSafe("114583"), encryptDecrypt.encrypt(nombreFoto.paternalSurname))
            jsonObject.addProperty(StringVault.decryptSafe("114584"), encryptDecrypt.encrypt(nombreFoto.maternalSurname))

            jsonObject.addProperty(StringVault.decryptSafe("114585"), encryptDecrypt.encrypt(coords.first.toString()))
            jsonObject.addProperty(StringVault.decryptSafe("114586"), encryptDecrypt.encrypt(coords.second.toString()))
            jsonObject.addProperty(StringVault.decryptSafe("114588"), encryptDecrypt.encrypt(StringVault.decryptSafe("114587")))
            jsonObject.addProperty(StringVault.decryptSafe("114589"), encryptDecrypt.encrypt(BuildConfig.VERSION_CODE.toString()))

            // Throws before the request is queued when the session has no cacao headers. That
            // throw happens inside suspendCoroutine, so it reaches the caller.
            val headers = HeadersManager.getInstance().cacaoHeaders!!
            headers[StringVault.decryptSafe("114590")] = encryptDecrypt.idAccess
            val jsonRequest = gson.toJson(jsonObject)

            mRequestQueue.add(
                GsonRequest(
                    Request.Method.POST,
                    StringVault.decryptSafe("114592"),
                    jsonRequest,
                    ComparaNombreResponse::class.java,
                    headers,
                    callbackResponse,
                    callbackError
                )
            )
        }

    /**
     * Failure replies become an error carrying the server's description. Transport errors pass
     * through unchanged.
     */
    suspend fun validaListaNominalSync(
        listaDatos: ZalviFenOcrFunctions.DatosOcr,
        coords: Pair<Double, Double>
    ): Resource<ValidaListaNominalResponse> =
        suspendCoroutine { continuation ->
            // Accepted response codes resume with success; any other reply, or a transport error,
            // with an error.
            val callbackError: (VolleyError) -> Unit = ZalviFenAPIValidaListaNominalSyncRequest2(continuation)
            // Both callbacks resume through the continuation, so one answer completes the call.
            val callbackResponse: (ValidaListaNominalResponse) -> Unit = ZalviFenAPIValidaListaNominalSyncRequest1(continuation)

            val jsonObject = JsonObject()

            jsonObject.addProperty(StringVault.decryptSafe("114761"), encryptDecrypt.encrypt(idUser))

            // The five identity-document fields are encrypted, while the coordinates, the fixed
            // value and the version code below are sent in plain text. That makes ten properties
            // in total.
            jsonObject.addProperty(StringVault.decryptSafe("114762"), encryptDecrypt.encrypt(listaDatos.cic))
            jsonObject.addProperty(StringVault.decryptSafe("114763"), encryptDecrypt.encrypt(listaDatos.idCiudadano))
            jsonObject.addProperty(StringVault.decryptSafe("114764"), encryptDecrypt.encrypt(listaDatos.ocr))
            jsonObject.addProperty(StringVault.decryptSafe("114765"), encryptDecrypt.encrypt(listaDatos.claveElector))
            jsonObject.addProperty(StringVault.decryptSafe("114766"), encryptDecrypt.encrypt(listaDatos.emision))

            jsonObject.addProperty(StringVault.decryptSafe("114767"), coords.first.toString())
            jsonObject.addProperty(StringVault.decryptSafe("114768"), coords.second.toString())
            jsonObject.addProperty(StringVault.decryptSafe("114769"), StringVault.decryptSafe("114770"))
            jsonObject.addProperty(StringVault.decryptSafe("114771"), BuildConfig.VERSION_CODE.toString())

            // The access id is added to the session headers under its own key, alongside the cacao
            // headers.
            val headers = HeadersManager.getInstance().cacaoHeaders!!
            headers[StringVault.decryptSafe("114772")] = encryptDecrypt.idAccess
            val jsonRequest = gson.toJson(jsonObject)

            mRequestQueue.add(
                GsonRequest(
                    Request.Method.POST,
                    StringVault.decryptSafe("114774"),
                    jsonRequest,
                    ValidaListaNominalResponse::class.java,
                    headers,
                    callbackResponse,
                    callbackError
                )
            )
        }

    /**
     * Sends only the encrypted account and accepts four fixed response codes. Any other code
     * resumes with an error built from the server's description.
     */
    suspend fun getDatosSF(): Resource<DatosSFResponse> =
        suspendCoroutine { continuation ->
            val callbackError: (VolleyError) -> Unit =
                { error ->
                    continuation.resumeWith(Result.success(Resource.error(error, null)))
                }
            val callbackResponse: (DatosSFResponse) -> Unit =
                { response ->
                    // Cualquiera de estos códigos de respuesta se considera éxito
                    if (response.codigoRespuesta == StringVault.decryptSafe("113938") ||
                        response.codigoRespuesta == StringVault.decryptSafe("113939") ||
                        response.codigoRespuesta == StringVault.decryptSafe("113940") ||
                        response.codigoRespuesta == StringVault.decryptSafe("113941")
                    ) {
                        // Only accepted replies are decrypted, so the keys must match the ones in
                        // the access-id header.
                        val decryptedResponse = response.decrypt(encryptDecrypt)
                        // Logs the full decrypted response as JSON.
                        Logger.i(StringVault.decryptSafe("113942"), gson.toJson(decryptedResponse))
                        continuation.resumeWith(Result.success(Resource.success(decryptedResponse)))
                    } else continuation.resumeWith(
                        Result.success(
                            Resource.error(
                                VolleyError(response.descripcionRespuesta),
                                null
                            )
                        )
                    )
                }

            // The single encrypted account is the whole request body.
            val jsonObject = JsonObject()

            jsonObject.addProperty(StringVault.decryptSafe("114643"), encryptDecrypt.encrypt(idUser))

            val headers = HeadersManager.getInstance().cacaoHeaders!!
            headers[StringVault.decryptSafe("114644")] = encryptDecrypt.idAccess
            val jsonRequest = gson.toJson(jsonObject)

            mRequestQueue.add(
                GsonRequest(
                    Request.Method.POST,
                    StringVault.decryptSafe("114646"),
                    jsonRequest,
                    DatosSFResponse::class.java,
                    headers,
                    callbackResponse,
                    callbackError
                )
            )
        }

    /**
     * Obtiene la lista de actividades economicas leyendo localmente un archivo comprimido de assets.
     */
    suspend fun fetchEconomicActivities(): EconomicActivitiesResponse =
        suspendCoroutine { continuation ->
            val jsonRaw = readCompressedTextFromAssets(
                context.assets,
                StringVault.decryptSafe("114596")
            )
            // The raw JSON is logged before parsing.
            Logger.i(StringVault.decryptSafe("114597"), jsonRaw)
            // Parsing runs on the calling thread and no network is used. A malformed file throws
            // from Gson instead of producing an error Resource.
            val response = gson.fromJson(jsonRaw, EconomicActivitiesResponse::class.java)
            continuation.resumeWith(Result.success(response))
        }

    /**
     * Resumes with whatever Resource the callback gets, including the immediate 400 error when
     * there is no access id.
     */
    suspend fun getZalviFenRevolvingCreditObjectSync(): Resource<ZalviFenRevolvingCreditObject.Response> =
        suspendCoroutine { continuation ->
            getZalviFenRevolvingCreditObject(idUser) {
                continuation.resumeWith(Result.success(it))
            }
        }

    fun getZalviFenRevolvingCreditObject(
        idAccount: String,
        callback: (Resource<ZalviFenRevolvingCreditObject.Response>) -> Unit
    ) {
        val idAccess = encryptDecrypt.idAccess

        // Without an access id, no request is sent and the callback is invoked synchronously with
        // a 400 ZalviFenException.
        if (idAccess == null) {
            callback(
                Resource.error(
                    mx.com.lanlevo.core41.cash.exceptions.ZalviFenException(400, null),
                    null
                )
            )
            return
        }

        // Only the account is sent, encrypted with the session keys.
        val requestObject = ZalviFenRevolvingCreditObject.Request()
            .apply { account = encryptDecrypt.encrypt(idAccount) }
        val requestJson = gson.toJson(requestObject)

        val headers = mapOf(StringVault.decryptSafe("114671") to idAccess)
        // Accepted codes give the decrypted object; any other code gives an error that still
        // carries it.
        val listener: (ZalviFenRevolvingCreditObject.ZalviFenRevolvingCreditObjectEncryptedResponse) -> Unit =
            GetZalviFenRevolvingCreditObjectResponseListener(callback, this)
        // Transport errors pass to the callback through this listener, separate from the code
        // handling of the response listener.
        val errorListener: (VolleyError) -> Unit = GetZalviFenRevolvingCreditObjectErrorListener(callback)

        mRequestQueue.add(
            GsonRequest(
                Request.Method.POST,
                StringVault.decryptSafe("114672"),
                requestJson,
                ZalviFenRevolvingCreditObject.ZalviFenRevolvingCreditObjectEncryptedResponse::class.java,
                headers,
                listener,
                errorListener
            )
        )
    }

    /**
     * Delegates to ZalviFenTerms with this instance's idUser. The URL and version are passed
     * unchanged.
     */
    suspend fun createRevolvingCreditContractSync(
        url: String,
        version: String
    ): Resource<ZalviFenRevolvingCreditContract.Response> =
        terms.createRevolvingCreditContractSync(idUser, url, version)

    /**
     * Also delegates to ZalviFenTerms; it needs no arguments beyond idUser.
     */
    suspend fun sendRevolvingCreditContractSync(): Resource<ZalviFenRevolvingCreditContract.Response> =
        terms.sendRevolvingCreditContractSync(idUser)

    //<editor-fold desc="Compra en delivery">

    suspend fun payDeliveryCartSync(
        idOrder: String,
        lat: Double,
        lon: Double,
        cartJson: String,
        typeApp: String,
        paymentMode: String,
        token: String?,
        cvv: String?
    ): Resource<ZalviFenCompraDeliveryCredito.Response> =
        suspendCoroutine { continuation ->
            val accessId = encryptDecrypt.idAccess

            // This is the same guard as the revolving-credit lookup: no access id resumes with a
            // 400 ZalviFenException and sends nothing.
            if (accessId == null)
                // The function ends here without queuing anything, because the request is built
                // only in the else branch.
                continuation.resumeWith(
                    Result.success(
                        Resource.error(
                            mx.com.lanlevo.core41.cash.exceptions.ZalviFenException(
                                400,
                                null
                            ),
                            null
                        )
                    )
                )
            else {
                // The account is encrypted, and the card token and CVV are encrypted only when
                // they are present. The entity, coordinates, order id and cart JSON are sent in
                // plain text.
                val request = ZalviFenCompraDeliveryCredito.Request().apply {
                    accountNo = encryptDecrypt.encrypt(idUser)
                    entity = typeApp
                    this.lon = lon.toString()
                    this.lat = lat.toString()
                    referenceId = idOrder
                    productObj = cartJson
                    // Writes into the nested payment object of the request, so that object must
                    // already exist when Request is created.
                    payment.paymentMode = paymentMode
                    if (token != null)
                        payment.idCard = encryptDecrypt.encrypt(token)
                    if (cvv != null)
                        payment.cvv = encryptDecrypt.encrypt(cvv)
                }
                val body = gson.toJson(request)

                // Only the access-id header is sent, not the cacao headers.
                val headers = mapOf(
                    StringVault.decryptSafe("114704") to accessId
                )
                // Accepted codes resume with success; a rejected code keeps the response in the error.
                val callback: (ZalviFenCompraDeliveryCredito.Response) -> Unit = ZalviFenApiDeliveryCartSyncSuccess(continuation)
                // Transport errors resume the coroutine through this listener.
                val errorListener: (VolleyError) -> Unit = ZalviFenApiDeliveryCartSyncError(continuation)

                mRequestQueue.add(
                    GsonRequest(
                        Request.Method.POST,
                        StringVault.decryptSafe("114705"),
                        body,
                        ZalviFenCompraDeliveryCredito.Response::class.java,
                        headers,
                        callback,
                        errorListener
                    )
                )
            }
        }
    //</editor-fold>

    fun requestCode(
        function: String,
        listener: Response.Listener<ZalviFenRevolvingCreditToken.Response>,
        errorListener: Response.ErrorListener
    ) {
        // Action 1 asks for a code to be sent for the given function. tokenSMS then fills in the
        // account before sending.
        val request = ZalviFenRevolvingCreditToken.Request().apply {
            this.function = function
            this.accion = 1
        }

        tokenSMS(request, listener, errorListener)
    }

    fun validateCode(codigoSMS: String, compra: Boolean,
                     secdata: String, function: String,
                     listener: Response.Listener<ZalviFenRevolvingCreditToken.Response>,
                     errorListener: Response.ErrorListener) {
        // Action 2 checks the received SMS code, together with secdata and the purchase flag, for
        // the same function.
        val tokenSMSRequest: ZalviFenRevolvingCreditToken.Request = ZalviFenRevolvingCreditToken.Request().apply {
            this.function = function
            this.secdata = secdata
            this.codigoSMS = codigoSMS
            this.accion = 2
            this.compra = compra
        }
        tokenSMS(tokenSMSRequest, listener, errorListener)
    }

    /**
     * Shared by requestCode and validateCode. It sets cuenta on the caller's request object, so
     * the object passed in is changed.
     */
    fun tokenSMS(
        tempSMSRequest: ZalviFenRevolvingCreditToken.Request,
        listener: Response.Listener<ZalviFenRevolvingCreditToken.Response>,
        errorListener: Response.ErrorListener
    ) {
        tempSMSRequest.cuenta = encryptDecrypt.encrypt(idUser)
        // Throws before sending when the session has no cacao headers. The access id is added to
        // them under its own key.
        val headers = SessionManager.getInstance().cacaoHeaders!!
        headers[StringVault.decryptSafe("114726")] = encryptDecrypt.idAccess
        // The Kotlin lambdas simply forward to the Volley listeners the caller passed in.
        val req: TypedGsonRequest<ZalviFenRevolvingCreditToken.Response> = TypedGsonRequest(
            Request.Method.POST,
            StringVault.decryptSafe("114728"),
            gson.toJson(tempSMSRequest),
            ZalviFenRevolvingCreditToken.Response::class.java,
            headers,
            { response: ZalviFenRevolvingCreditToken.Response ->
                listener.onResponse(response)
            },
            { error: VolleyError ->
                errorListener.onErrorResponse(error)
            }
        )
        mRequestQueue.add(req)
    }



    // --- CONTACT ---
    fun getContactDetailsToken(
        listener: Response.Listener<ZalviFenRevolvingCreditToken.UserDetailResponse>,
        errorListener: Response.ErrorListener) {
        // Sends only the encrypted account, with the session headers plus the access id.
        val parametros = JsonObject()
        parametros.addProperty(StringVault.decryptSafe("114639"), encryptDecrypt.encrypt(idUser))
        val mmheaders = SessionManager.getInstance().cacaoHeaders!!
        mmheaders[StringVault.decryptSafe("114640")] = encryptDecrypt.idAccess
        // A missing code, or one of four fixed codes, counts as success. On success the phone and
        // email are decrypted in place on the response object before it is passed on. Any other
        // code becomes a VolleyError carrying the server's description.
        val req2 = TypedGsonRequest(
            Request.Method.POST,
            StringVault.decryptSafe("114642"),
            gson.toJson(parametros),
            ZalviFenRevolvingCreditToken.UserDetailResponse::class.java,
            mmheaders,
            { response: ZalviFenRevolvingCreditToken.UserDetailResponse ->
                if ((response.codigoRespuesta.isNullOrEmpty())
                        || (response.codigoRespuesta == StringVault.decryptSafe("113920"))
                        || (response.codigoRespuesta == StringVault.decryptSafe("113921"))
                        || (response.codigoRespuesta == StringVault.decryptSafe("113922"))
                        || (response.codigoRespuesta == StringVault.decryptSafe("113923"))
                ) {
                    response.phone = encryptDecrypt.decrypt(response.phone)
                    response.email = encryptDecrypt.decrypt(response.email)
                    listener.onResponse(response)
                } else {
                    errorListener.onErrorResponse(VolleyError(response.descripcionRespuesta))
                }
            },
            { error: VolleyError ->
                errorListener.onErrorResponse(error)
            }
        )
        mRequestQueue.add(req2)
    }

    /**
     * Sends nine properties. Only the account and confirm value are encrypted; terms, the fixed
     * values, the boolean flag, the version name and the coordinates go in plain text. The guard
     * resumes with a 400 error without sending.
     */
    suspend fun ocrFunctionsSync(
        terms: String,
        confirm: String,
        location: Pair<Double, Double>
    ) : Resource<ZalviFenOcrFunctions.Response> = suspendCoroutine { coro ->
        val idAccess = encryptDecrypt.idAccess
        if (idAccess == null) {
            coro.resume(Resource.error(ZalviFenException(400, null), null))
            return@suspendCoroutine
        }

        val (d1, d2) = location
        val parameters = JsonObject()
        parameters.addProperty(StringVault.decryptSafe("114685"), encryptDecrypt.encrypt(idUser))
        parameters.addProperty(StringVault.decryptSafe("114686"), StringVault.decryptSafe("114687"))
        parameters.addProperty(StringVault.decryptSafe("114688"), AppBuildConfig.VERSION_NAME)
        parameters.addProperty(StringVault.decryptSafe("114689"), StringVault.decryptSafe("114690"))
        parameters.addProperty(StringVault.decryptSafe("114691"), true)
        parameters.addProperty(StringVault.decryptSafe("114692"), terms)
        parameters.addProperty(StringVault.decryptSafe("114693"), encryptDecrypt.encrypt(confirm))
        parameters.addProperty(StringVault.decryptSafe("114694"), d1.toString())
        parameters.addProperty(StringVault.decryptSafe("114695"), d2.toString())

        val stringParams = gson.toJson(parameters)
        val headers = mapOf(
            StringVault.decryptSafe("114697") to idAccess
        )

        // A missing code or one of four fixed codes is decrypted and returned as success. Other
        // codes become an error with the server's description.
        val request: TypedGsonRequest<ZalviFenOcrFunctions.ZalviFenEncryptedOcrFunctions> = TypedGsonRequest(
            Request.Method.POST,
            StringVault.decryptSafe("114698"),
            stringParams,
            ZalviFenOcrFunctions.ZalviFenEncryptedOcrFunctions::class.java,
            headers,
            { response: ZalviFenOcrFunctions.ZalviFenEncryptedOcrFunctions ->
                if ((response.codigoRespuesta.isNullOrEmpty())
                    || (response.codigoRespuesta == StringVault.decryptSafe("113851"))
                    || (response.codigoRespuesta == StringVault.decryptSafe("113852"))
                    || (response.codigoRespuesta == StringVault.decryptSafe("113853"))
                    || (response.codigoRespuesta == StringVault.decryptSafe("113854"))) {
                    val realResponse = response.decryptResponse(encryptDecrypt)
                    coro.resume(Resource.success(realResponse))
                } else {
                    coro.resume(Resource.error(VolleyError(response.descripcionRespuesta), null))
                }
            },
            { error: VolleyError ->
                coro.resume(Resource.error(error, null))
            }
        )

        mRequestQueue.add(request)
    }

    /**
     * Encrypts the given value with RSA using the public key from the login keys. In fetchAccounts
     * that value is the account phone. The !! throws inside suspendCoroutine when the reply has no
     * public key.
     */
    suspend fun getOcrStatusSync(idAcceso: String, pubKeyResponse: ZalviFenKeys.Response) : Resource<OcrStatus> {

        return suspendCoroutine { coro ->
            val pubkey = pubKeyResponse.resultado?.accesoPublico!!

            val parameters = JsonObject()
            parameters.addProperty(StringVault.decryptSafe("114657"), RsaCipher.encrypt(idAcceso, pubkey))

            // Starts from the token manager's auth headers and adds the key id from the login
            // keys, or a fixed fallback when that id is missing.
            val headers = TokenManager.getAuthHeaders()
            headers[StringVault.decryptSafe("114659")] =
                pubKeyResponse.resultado?.idAcceso ?: StringVault.decryptSafe("114658")
            val stringParams = gson.toJson(parameters)

            val request = AuthenticatedRequest(
                Request.Method.POST,
                StringVault.decryptSafe("114660"),
                stringParams,
                OcrStatus::class.java,
                headers,
                { response: OcrStatus ->
                    coro.resume(Resource.success(response))
                },
                { error: VolleyError ->
                    coro.resume(Resource.error(error, null))
                })

            mRequestQueue.add(request)
        }
    }

    /**
     * Each call installs a new global AuthRetryPolicy default built on a fresh TokenManager,
     * before the authenticated request is queued.
     */
    suspend fun getLoginKeysSuspended() : Resource<ZalviFenKeys.Response> {
        return suspendCoroutine { coro ->
            AuthRetryPolicy.default = AuthRetryPolicy(TokenManager(context))

            val request = AuthenticatedRequest(
                Request.Method.GET,
                StringVault.decryptSafe("114655"),
                null,
                ZalviFenKeys.Response::class.java,
                TokenManager.getAuthHeaders(),
                { response: ZalviFenKeys.Response ->
                    coro.resume(Resource.success(response))
                },
                { error: VolleyError ->
                    coro.resume(Resource.error(error, null))
                })

            mRequestQueue.add(request)
        }
    }

    /**
     * Sends the current session cookie and resumes with only the phone field of the reply. The
     * address comes from a string resource.
     */
    suspend fun getAccountPhone() : Resource<String> {
        return suspendCoroutine { coro ->
            val tmp = JsonObject()
            tmp.addProperty(StringVault.decryptSafe("114613"), CookieStore.getCurrentGalleta())
            val requestPayment = GsonRequest(
                SC.getString(R.string.getDataSuscriber),
                tmp.toString(),
                UserContact::class.java,
                null,
                { response: UserContact ->
                    coro.resume(Resource.success(response.phone))
                },
                { error: VolleyError ->
                    coro.resume(Resource.error(error, null))
                }
            )

            // Uses the shared fast retry policy, so a slow backend fails sooner than with Volley's
            // default policy.
            requestPayment.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy

            mRequestQueue.add(requestPayment)
        }
    }

    /**
     * Builds a nested body: a context object holding the session cookie, the process id, one fixed
     * field and a service object, which carries three fixed pairs plus serviceValue.
     */
    suspend fun finishKaralundiProcesSuspended(processId : String, serviceValue : String) : Resource<ResultResponse> {
        return suspendCoroutine { coro ->
            val galleta = CookieStore.getCurrentGalleta()

            val serviceObject = JsonObject()
            serviceObject.addProperty(StringVault.decryptSafe("114598"), StringVault.decryptSafe("114599"))
            serviceObject.addProperty(StringVault.decryptSafe("114600"), StringVault.decryptSafe("114601"))
            serviceObject.addProperty(StringVault.decryptSafe("114602"), StringVault.decryptSafe("114603"))
            serviceObject.addProperty(StringVault.decryptSafe("114604"), serviceValue)

            val contextJson = JsonObject()
            contextJson.addProperty(StringVault.decryptSafe("114605"), galleta)
            contextJson.addProperty(StringVault.decryptSafe("114606"), processId)
            contextJson.addProperty(StringVault.decryptSafe("114607"), StringVault.decryptSafe("114608"))
            contextJson.add(StringVault.decryptSafe("114609"), serviceObject)

            val getFinishKaralundiProcess = GsonRequest(
                Request.Method.POST,
                StringVault.decryptSafe("114610"),
                contextJson.toString(),
                ResultResponse::class.java,
                null,
                { response: ResultResponse ->
                    coro.resume(Resource.success(response))
                },
                { error: VolleyError ->
                    coro.resume(Resource.error(error, null))
                }
            )

            // Uses the same fast retry policy as getAccountPhone.
            getFinishKaralundiProcess.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy

            mRequestQueue.add(getFinishKaralundiProcess)
        }
    }

    /**
     * Delegates to ZalviFenTerms. fetchTerms calls this after the contract request.
     */
    suspend fun getRfcSync() : Resource<ZalviFenRfc.Response> {
        return terms.getRfcSync(idUser)
    }
}
