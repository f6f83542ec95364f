/*
 * Holds the card and account screens' state in LiveData fields and fills them from the repository
 * exposed as api, using coroutines that post their results back. Accounts come from a flow built
 * with the current coordinates. The accounts result in accountsLiveData is then read by card
 * selection, physical-card activation and the choice of terms flow. Several actions need earlier
 * setter calls, because they read intent objects those setters stored. setCurp comes before
 * tryActiveVirtualCard, updateActiveCardData before tryActivatePhysicalCard, and
 * setPhysicalCardData plus selectCard before sendPhysicalCardRequest. downloadResources caches
 * remote images under the app files directory and records their local paths in ZalviFenResources.
 */
package app.beldevel

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.peltarex.ZalviFenRepository
import app.download.FileDownloader
import com.android.volley.VolleyError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.text.DecimalFormat
import kotlin.coroutines.resume
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName
import mx.com.lanlevo.core41.cash.model.ZalviFenMonthCatalog
import mx.com.lanlevo.core41.cash.model.ZalviFenNip
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalActivation
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardRequest
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip
import mx.com.lanlevo.core41.cash.model.ZalviFenResources
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.model.ZalviFenUserState
import mx.com.lanlevo.core41.cash.model.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.com.lanlevo.core41.cash.vm.ZalviFenPdfTermsCallback

/**
 * Takes the Application, used for file storage and PDF download, and the repository behind every
 * network call; the constructor starts an accounts refresh through init.
 */
@StabilityInferred(parameters = 0)
class ZalviFenViewModel(
    val context: Application,
    private val zalviFenAPI: ZalviFenRepository
) : BaseViewModel(context) {

    /**
     * Exposes the same repository instance passed to the constructor; every request in this class
     * goes through it.
     */
    val api get() = zalviFenAPI
    /**
     * Created lazily, so no downloader exists until showTermsPdf first uses it; downloadResources
     * builds its own separate instance.
     */
    val pageCache by lazy { FileDownloader() }

    /**
     * Default coordinates used by the accounts fetch and the physical-card calls until
     * setCoordinates replaces them.
     */
    private var coordinates = Pair(19.334251, -99.1992830)

    /**
     * Built on each access, with the coordinates held at that moment, so values passed to
     * setCoordinates are used by later requests.
     */
    private val accountsFlow get() = api.fetchAccounts(coordinates)
    /**
     * Returns a freshly built flow each call, so it reflects the coordinates at call time rather
     * than at construction.
     */
    fun accountsFlow() = accountsFlow
    fun requestParams() = coordinates

    /**
     * Starts as loading with no data, so observers see a loading state before the first accounts
     * result arrives.
     */
    val accountsLiveData = MutableLiveData<Resource<ZalviFenAccountsResponse>>(Resource.loading(null))

    val termsLiveData = MutableLiveData<Resource<ZalviFenTermsConditions.GetResponse>>()
    val detailAccountLiveData = MutableLiveData<ZalviFenDetailsCard.ZalviFenDataDetailAccount>()
    val transactionLiveData = MutableLiveData<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>()

    /**
     * Collects what virtual-card activation needs: setCurp fills curp, and fetchCardDetails posts
     * a copy with result true when no terms need accepting.
     */
    data class ActiveVirtualCardIntent(val curp: String = "", val result: Boolean = false, val activeCode: String = "")
    val activeCardLiveData = MutableLiveData<Resource<ActiveVirtualCardIntent>>(Resource.loading(ActiveVirtualCardIntent()))

    /**
     * Filled by updateActiveCardData with two-digit month and year, CVV, last four digits and the
     * account entity; tryActivatePhysicalCard sends these fields unchanged.
     */
    data class ActivePhysicalCardIntent(val expMonth: String = "", val expYear: String = "", val cvv: String = "", val last4Digits: String = "", val entity: String = "", val result: Boolean = false, val activeCode: String = "")
    /**
     * Holds the physical-card request intent (color, NIP, result, tracking id), written by
     * setPhysicalCardData and sendPhysicalCardRequest.
     */
    val physicalCardLiveData = MutableLiveData<Resource<RequestPhysicalCardIntent>>(Resource.loading(RequestPhysicalCardIntent()))

    data class RequestPhysicalCardIntent(val color: ZalviFenCardResume.CardColor = ZalviFenCardResume.CardColor.WHITE, val nip: String = "", val result: Boolean = false, val idTracking: String = "")
    /**
     * Holds the physical activation intent; starts as loading with empty fields so copy() in the
     * setters always has a base.
     */
    val activePhysicalLiveData = MutableLiveData<Resource<ActivePhysicalCardIntent>>(Resource.loading(ActivePhysicalCardIntent()))

    val tpNipSuccessLiveData = MutableLiveData<Resource<Boolean>>(Resource.success(false))
    /**
     * Written by tryTpNip and resetTpNip; its data is true only when the NIP validation call
     * succeeds and reports the NIP as valid.
     */
    val isTpNipSuccess = MutableLiveData<Resource<Boolean>>(Resource.success(false))

    @StabilityInferred(parameters = 0)
    data class CvvResponse(val cvv: String = "", val restTime: Int = 0, val formattedTime: String = "")
    /**
     * No initial value; createVirtualCvv treats a missing value as zero remaining time, so the
     * first request always proceeds.
     */
    val cvvLiveData = MutableLiveData<Resource<CvvResponse>>()

    val physicalNipLiveData = MutableLiveData<Resource<ZalviFenPhysicalNip.Response>>()

    /**
     * Read once at construction; later changes to idUser do not reach the physical-card request or
     * activation calls.
     */
    private val sessionToken = zalviFenAPI.idUser

    /**
     * Must stay below every property declaration. Properties initialize in textual order, so an
     * earlier init would start collecting before coordinates or sessionToken were assigned.
     */
    init {
        // Runs with the default coordinates, since setCoordinates cannot have been called yet.
        refreshAccounts()
    }

    fun fetchTerms(): LiveData<Resource<ZalviFenTermsConditions.GetResponse>>{
        // Collection starts asynchronously, so the LiveData returned below usually has no new
        // value yet; callers must observe it.
        launch {
            api.fetchTerms().collect(TermsResourceCollector(this@ZalviFenViewModel))
        }
        return termsLiveData
    }

    /**
     * Searches the cards of every loaded account for a matching idTarjeta and posts the first
     * match. Returns false when accounts are not loaded yet or no card matches. Because postValue
     * is delivered later, detailAccountLiveData may still hold the old card right after this
     * returns true.
     */
    fun selectCard(idCard: String): Boolean {
        val cuentas = accountsLiveData.value?.data?.cuentas ?: return false
        // Accounts whose detailsCard is null contribute no cards instead of failing the search.
        val tarjetas = cuentas.flatMap { cuenta -> cuenta.detailsCard?.tarjetas ?: emptyList() }
        val tarjeta = tarjetas.find { tarjeta -> tarjeta.idTarjeta == idCard }
        val success = tarjeta != null
        if (success) detailAccountLiveData.postValue(tarjeta)
        return success
    }

    /**
     * Suspends until the first priority group of images finishes, then returns true. Later groups
     * keep downloading in GlobalScope after the caller has resumed, so their local paths may not
     * be set yet when this returns.
     */
    suspend fun downloadResources(): Boolean = suspendCancellableCoroutine { continuation ->

        GlobalScope.launch {
            val storageDir = "${context.filesDir}/ZalviFen"
            // mkdir creates only this one level, which is enough because filesDir already exists.
            File(storageDir).takeIf { !it.exists() }?.mkdir()

            val downloader = FileDownloader()

            // groupBy keeps the order in which each priority first appears in values(), so that
            // order, not numeric priority, decides which group runs first.
            ZalviFenImageName.values().groupBy { it.priority }.forEach { downloadsForPriority ->
                "Descargas prioridad = ${downloadsForPriority.key}"
                val jobs = downloadsForPriority.value.map { type ->
                    val url = ZalviFenResources.getRemoteResource(type)

                    // Types without a URL still get a Deferred, so the list passed to awaitAll has
                    // the same shape for every type.
                    if (url.isNullOrBlank()) return@map async {
                        "No hay URL para el ZalviFenType = $type"
                    }

                    val version = ZalviFenResources.getResourceVersion(type)
                    // Prefixes the version to the URL's last segment; version 3 with a URL ending
                    // in /icon.png gives "3__icon.png", so a new version produces a new name and
                    // is downloaded again.
                    val fileName = "${version}__${url.substringAfterLast("/")}"

                    if(fileName.isBlank()) return@map async {
                        "ERROR AL INTENTAR DESCARGAR $type"
                    }

                    // A file already on disk skips the download, and its path is registered
                    // directly through setLocalPath.
                    val inStorage = File(storageDir, fileName).exists()

                    if (!inStorage)
                        async { downloadIntent(downloader, url, storageDir, fileName, this@ZalviFenViewModel, type) }
                    else
                        async {
                            "$type ya está descargado con nombre $fileName, evitando descargar"
                            setLocalPath(type, storageDir, fileName)
                        }
                }

                jobs.awaitAll()
                // The isActive check makes only the first group resume the continuation. Later
                // groups, or a caller that was cancelled, would otherwise resume a finished
                // continuation.
                if (continuation.isActive) {
                    "Regresando la corrutina en valor de prioridad ${downloadsForPriority.key}"
                    continuation.resume(true)
                }
            }
        }
    }

    fun setCoordinates(latitude: Double, longitude: Double) {
        "Se han obtenido las coordenadas $latitude, $longitude"
        // Only affects requests made afterwards; it does not refetch accounts by itself.
        coordinates = Pair(latitude, longitude)
    }

    /**
     * Matches by lowercased enum name, so a constant LOGO matches a resource named "logo"; if none
     * matches, nothing changes.
     */
    fun setLocalPath(type: ZalviFenImageName, storageDir: String, fileName: String) {
        ZalviFenResources.resources.find { it.name == type.name.lowercase()}?.also {
            it.local = "$storageDir/$fileName"
            "Agregando el path local de ${type.name}(${it.local})"
        }
    }

    /**
     * Uses the first account whose card type is virtual as the entity, and posts an error when
     * there is none. Uses setValue, so it must run on the main thread. expYear must parse as an
     * integer or toInt throws.
     */
    fun updateActiveCardData(expMonth: ZalviFenMonthCatalog, expYear: String, cvv: String, last4Digits: String) {
        val arrState = accountsLiveData.value
        val state = arrState?.data
        val cuentas = state?.cuentas
        val cuentaVirtual = cuentas?.find { it.tipoTarjeta == ZalviFenCardResume.CardMaterial.VIRTUAL.material }

        val entity = cuentaVirtual?.idIdentidad

        if (entity == null) {
            activePhysicalLiveData.value = Resource.error(VolleyError("No virtual card available"), null)
            return
        }

        val decFormat = DecimalFormat("00")
        // Ordinal is zero-based: the third month constant (ordinal 2) becomes "03".
        val month = decFormat.format(expMonth.ordinal + 1)
        // Keeps the last two digits: "2027" gives "27", "2005" gives "05".
        val year = decFormat.format(expYear.toInt() % 100)

        val previous = activePhysicalLiveData.value?.data

        // Copying the previous intent keeps its result and activeCode while replacing the card
        // fields.
        val result = if (previous != null) {
            previous.copy(expMonth = month, expYear = year, cvv = cvv, last4Digits = last4Digits, entity = entity)
        } else {
            ActivePhysicalCardIntent(expMonth = month, expYear = year, cvv = cvv, last4Digits = last4Digits, entity = entity)
        }

        activePhysicalLiveData.value = Resource.loading(result)
    }

    /**
     * Keeps any earlier result and tracking id while replacing color and NIP; uses setValue, so it
     * must be called on the main thread.
     */
    fun setPhysicalCardData(colorCard: ZalviFenCardResume.CardColor, nip: String) {
        val previous = physicalCardLiveData.value?.data
        val result = if (previous != null) {
            previous.copy(color = colorCard, nip = nip)
        } else {
            RequestPhysicalCardIntent(color = colorCard, nip = nip)
        }
        physicalCardLiveData.value = Resource.loading(result)
    }

    fun setCurp(curp: String){
        val previous = activeCardLiveData.value?.data
        val result =
            if (previous != null)previous.copy(curp = curp)
            else ActiveVirtualCardIntent(curp = curp)
        // postValue lets this run off the main thread, but the new value is only visible after the
        // main thread delivers it.
        activeCardLiveData.postValue(Resource.loading(result))
    }

    /**
     * Returns silently when there is no card or it has no last-digits field; otherwise it posts
     * loading and then the repository's result as is.
     */
    fun showPhysicalNip(detailAccount: ZalviFenDetailsCard.ZalviFenDataDetailAccount?) {
        val terminacion = detailAccount ?: return
        val terminacionTarjeta = terminacion.terminacionTarjeta ?: return

        GlobalScope.launch(Dispatchers.IO) {
            physicalNipLiveData.postValue(Resource.loading(null))
            val resourceNip = api.getPhysicalNipSync(terminacionTarjeta)
            physicalNipLiveData.postValue(resourceNip)
        }
    }

    /**
     * Decides how virtual-card activation proceeds. Failing to get the terms posts an error. Blank
     * terms, or terms the user already accepted according to a fresh accounts load, post success
     * with result true. Only otherwise is a CVV requested. Returns without work if the card lacks
     * an id, entity or type, the same fields createVirtualCvv needs.
     */
    fun fetchCardDetails(card: ZalviFenDetailsCard.ZalviFenDataDetailAccount?) {
        val cardDetails = card ?: return

        val cardID = cardDetails.idTarjeta ?: return
        val idEntidad = cardDetails.idEntidad ?: return
        val tipoTarjeta = cardDetails.tipoTarjeta ?: return

        GlobalScope.launch(Dispatchers.IO) {
            val arrTerms = api.service.getTermsConditionsAwait(api.idUser)

            if(arrTerms.status != Status.SUCCESS){
                activeCardLiveData.postValue(
                    Resource.error(
                        VolleyError("Error al obtener los términos y condiciones."),
                        ActiveVirtualCardIntent()
                    )
                )
                return@launch
            }

            // Blank or missing terms text is treated as nothing to accept, so activation is
            // reported successful.
            if(arrTerms.data?.termsConditions.isNullOrBlank()){
                activeCardLiveData.postValue(
                    Resource.success(ActiveVirtualCardIntent("", true, ""))
                )
                return@launch
            }

            val arrCardsLoad = api.fetchAccountsSync()
            if (arrCardsLoad.status != Status.SUCCESS){
                activeCardLiveData.postValue(
                    Resource.error(
                        VolleyError("Error al cargar el contrato éntrelo más tarde."),
                        ActiveVirtualCardIntent()
                    )
                )
                return@launch
            }

            // A missing statusTerminos counts as not accepted, which falls through to the CVV
            // request.
            val userHasAcceptedTerms = arrCardsLoad.data?.statusTerminos ?: false
            if(userHasAcceptedTerms){
                activeCardLiveData.postValue(
                    Resource.success(ActiveVirtualCardIntent("", true, ""))
                )
                return@launch
            }

            // createVirtualCvv starts its own coroutine, so this coroutine ends right after
            // calling it.
            createVirtualCvv(cardDetails)
        }
    }

    fun tryActiveVirtualCard(){
        // Needs an intent already stored, normally by setCurp; with none it does nothing.
        val activeCardValue = activeCardLiveData.value?.data ?: return
        val curp = activeCardValue.curp
        GlobalScope.launch(Dispatchers.IO){
            activeCardLiveData.postValue(Resource.loading(activeCardLiveData.value?.data))
            // With no accounts loaded, the state falls back to Case_0, which takes the acceptTerms
            // branch.
            val userState = accountsLiveData.value?.data?.let { ZalviFenUserState.from(it) } ?: ZalviFenUserState.Case_0

            if(userState == ZalviFenUserState.Case_2_sub){
                // FLUJO DIFERENTE
                api.acceptTermsCase2Sub().collect(TermsStateCollector(this@ZalviFenViewModel, curp))
            } else {
                api.acceptTerms().collect(PostTermsCollector(this@ZalviFenViewModel, curp))
            }
        }
    }

    /**
     * Does nothing while a previous CVV countdown still has time left, so repeated calls during
     * the countdown send no new request. A successful fetch is handed to the countdown flow; a
     * failure posts the repository's error message with no data.
     */
    fun createVirtualCvv(detailCard: ZalviFenDetailsCard.ZalviFenDataDetailAccount?) {
        val cvv = cvvLiveData.value?.data
        val restTime = cvv?.restTime ?: 0
        if(restTime > 0) return
        val tarjeta = detailCard ?: return

        val cardID = tarjeta.idTarjeta ?: return
        val idEntidad = tarjeta.idEntidad ?: return
        val tipoTarjeta = tarjeta.tipoTarjeta ?: return

        GlobalScope.launch(Dispatchers.IO) {
            cvvLiveData.postValue(Resource.loading(null))
            val fetchedVirtualCvv = api.fetchVirtualCvvSync(cardID, idEntidad, tipoTarjeta)

            if(fetchedVirtualCvv.status == Status.SUCCESS){
                CvvCountdownCoroutine(fetchedVirtualCvv).collect(CvvCountdownCollector(this@ZalviFenViewModel))
            } else {
                cvvLiveData.postValue(Resource.error(fetchedVirtualCvv.errorMessage, null))
            }
        }
    }

    /**
     * Suspends until ZalviFenPdfTermsCallback resumes it with the downloaded file's path.
     */
    suspend fun showTermsPdf(url: String, fileName: String): String = suspendCancellableCoroutine { result ->
        pageCache.download(context, url, fileName, ZalviFenPdfTermsCallback(result))
    }

    fun loadVirtualCvv() {
        // Needs a card chosen with selectCard; it reloads accounts and, on success, reposts the
        // same card object so observers fire again.
        val cardDetail = detailAccountLiveData.value ?: return
        val cardID = cardDetail.idTarjeta ?: return

        GlobalScope.launch(Dispatchers.IO) {
            val response = api.fetchAccountsSync()
            if (response.status == Status.SUCCESS) {
                detailAccountLiveData.postValue(cardDetail)
            }
        }
    }

    fun loadPhysicalCvv(){
        // Stores the card's latest transactions on the selected card object and reposts it; the
        // response data is assigned whatever the status is.
        val cardDetail = detailAccountLiveData.value ?: return
        val cardID = cardDetail.idTarjeta ?: return
        val session = SessionManager.getInstance()
        val account = session.profileVO.account

        GlobalScope.launch(Dispatchers.IO) {
            val response = api.getLastTransactionsSync(cardID, 7)
            cardDetail.transactions = response.data
            detailAccountLiveData.postValue(cardDetail)
        }
    }

    /**
     * Requests transactions once per distinct account entity, one request at a time, then gives
     * every card of that account the result. For example, accounts A, A and B cause two requests.
     * A failed request gives the cards an empty Response. Mutates and returns the same Resource it
     * received.
     */
    suspend fun getLastTransactions(accountsData: Resource<ZalviFenAccountsResponse>): Resource<ZalviFenAccountsResponse> {

        val cuentasIDArr = HashSet<String>()
        val uniqueCuentasArr = ArrayList<ZalviFenAccountsResponse.ZalviFenAccount>()

        accountsData.data?.cuentas?.forEach {
            if (cuentasIDArr.add(it.idIdentidad)) {
                uniqueCuentasArr.add(it)
            }
        }

        val cuentas = uniqueCuentasArr.associate { it.idIdentidad to api.getLastTransactionsSync(it.idIdentidad, 7) }

        accountsData.data?.cuentas?.forEach { cuenta ->
            cuenta.detailsCard.tarjetas.forEach { tarjeta ->
                tarjeta.transactions = when (cuentas[cuenta.idIdentidad]?.status) {
                    Status.SUCCESS -> cuentas[cuenta.idIdentidad]?.data
                    else -> ZalviFenTransactionsBundle.Response()
                }
            }
        }

        return accountsData
    }

    /**
     * Each call starts another independent collector, built with the coordinates current at that
     * moment.
     */
    fun refreshAccounts(){
        GlobalScope.launch {
            accountsFlow.collect(AccountsResourceCollector(this@ZalviFenViewModel))
        }
    }

    fun resetPhysicalNip(){
        // Posts success with no data, clearing any NIP shown before.
        physicalNipLiveData.postValue(Resource.success(null))
    }

    fun resetTpNip(){
        isTpNipSuccess.postValue(Resource.success(false))
    }

    /**
     * Needs setPhysicalCardData and a selected card. It posts loading, sends the request with the
     * current coordinates, waits, and refreshes the accounts. It then posts success with the order
     * id, an error, or loading for any other status. The tracking id is empty when the response
     * data is not the expected type.
     */
    fun sendPhysicalCardRequest() {
        GlobalScope.launch {
            val arrState = physicalCardLiveData.value ?: return@launch
            val state = arrState.data ?: return@launch
            physicalCardLiveData.postValue(Resource.loading(state.copy()))

            val detailCard = detailAccountLiveData.value ?: return@launch

            val arrResponse =
                api.requestPhysicalCardSync(sessionToken, true, "4.1.76", coordinates.first, coordinates.second, detailCard.entidad, state.color.name)

            //Esperamos 2.5 segundos antes de recargar las cuentas
            Thread.sleep(2500)
            // Each call starts another collector of accountsFlow.
            refreshAccounts()

            val status = arrResponse.status
            val idTracking = (arrResponse.data as? ZalviFenPhysicalCardRequest.Response)?.orden ?: ""

            when (status) {
                Status.SUCCESS -> physicalCardLiveData.postValue(Resource.success(state.copy(result = true, idTracking = idTracking)))
                Status.ERROR -> physicalCardLiveData.postValue(Resource.error(arrResponse.errorMessage, state.copy(result = false, idTracking = idTracking)))
                else -> physicalCardLiveData.postValue(Resource.loading(state.copy()))
            }
        }
    }

    /**
     * Needs the intent filled by updateActiveCardData; with none stored it returns before any
     * request. The activation code is empty when the response data is not the expected type.
     */
    fun tryActivatePhysicalCard() {
        GlobalScope.launch {
            val arrState = activePhysicalLiveData.value ?: return@launch
            val state = arrState.data ?: return@launch
            activePhysicalLiveData.postValue(Resource.loading(state.copy()))

            val arrResponse =
                api.activatePhysicalCardSync(sessionToken, state.expMonth, state.expYear, state.cvv, state.last4Digits, coordinates.first, coordinates.second, state.entity)

            val status = arrResponse.status
            val activeCode = (arrResponse.data as? ZalviFenPhysicalActivation.Response)?.codigoRespuesta ?: ""

            when (status) {
                Status.SUCCESS -> activePhysicalLiveData.postValue(Resource.success(state.copy(result = true, activeCode = activeCode)))
                Status.ERROR -> activePhysicalLiveData.postValue(Resource.error(arrResponse.errorMessage, state.copy(result = false, activeCode = activeCode)))
                else -> activePhysicalLiveData.postValue(Resource.loading(state.copy()))
            }
        }
    }

    /**
     * Posts loading, then success holding whether the NIP is valid. A failed call also posts
     * success(false), so observers see an invalid NIP rather than an error state.
     */
    fun tryTpNip(nip: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val arrState = isTpNipSuccess
            arrState.postValue(Resource.loading(false))
            val response = api.validateNipSync(nip)

            when(response.status){
                Status.SUCCESS -> {
                    val data = (response.data as? ZalviFenNip.Response)
                    arrState.postValue(Resource.success(data?.isValid ?: false))
                }
                Status.ERROR -> {
                    arrState.postValue(Resource.success(false))
                }
                Status.LOADING -> {}
            }
        }
    }

    /**
     * postValue lets this be called from any thread; the transaction reaches observers on the next
     * main-thread delivery.
     */
    fun setTransaction(transaction: ZalviFenTransactionsBundle.Response.ZalviFenTransaction){
        transactionLiveData.postValue(transaction)
    }
}
