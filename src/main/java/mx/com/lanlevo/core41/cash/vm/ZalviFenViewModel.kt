/*
 * Holds the state behind the card, account and revolving-credit screens as LiveData that carry
 * Resource values, and runs each flow's requests through ZalviFenAPI. For most card flows, a
 * set...Intent method stores the screen's input in a LiveData. The matching try... or send...
 * method then reads that input in a coroutine, calls the API with the current location and the
 * user id, and posts loading, success or error back to the same LiveData. refreshAccounts keeps
 * collecting the accounts flow in a long-lived job, and a Pooler counts a five-minute timer down
 * in minutesLeft. The OCR, CURP and external-login flows share isLoading, so that only one of them
 * runs at a time. getOcrDataAndValidaListaNominal must run before validateCurpAndName, which reads
 * its OCR result.
 */
package mx.com.lanlevo.core41.cash.vm

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import com.android.volley.Response
import com.android.volley.VolleyError
import java.io.File
import java.text.DecimalFormat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.talrolor.onboarding.AppBuildConfig
import mx.talrolor.onboarding.AppBuildConfig as BuildConfig
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.AuthState
import mx.com.lanlevo.core41.cash.model.CreditInfo
import mx.com.lanlevo.core41.cash.model.EconomicActivitiesResponse
import mx.com.lanlevo.core41.cash.model.Name
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume
import mx.com.lanlevo.core41.cash.model.ZalviFenCompraDeliveryCredito
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName
import mx.com.lanlevo.core41.cash.model.ZalviFenMonthCatalog
import mx.com.lanlevo.core41.cash.model.ZalviFenOcrFunctions
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardRequest
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip
import mx.com.lanlevo.core41.cash.model.ZalviFenResources
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditToken
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.model.ZalviFenUserState
import mx.com.lanlevo.core41.cash.utils.ZalviFenDownloadManager
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.webservices.utils.Pooler
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

/**
 * The primary constructor takes the API to use. The secondary constructor builds one from the
 * session's account. Init starts the account refresh and the timer at once, so both are running as
 * soon as the view model exists.
 */
@SuppressLint("NullSafeMutableLiveData")
@Suppress("unused")
class ZalviFenViewModel(
    val context: Application,
    val zalviFenAPI: ZalviFenAPI
) : BaseViewModel(context) {
    /** The screens that take this view model from the activity's default factory: the account of the session, empty when it can't be read. */
    constructor(context: Application) : this(context, ZalviFenAPI(context, try {
        // Any exception thrown while reading the profile falls back to the empty account, not only
        // a missing profile.
        SessionManager.getInstance().getProfileVO().account
    } catch (e: Exception) {
        ""
    }))

    /**
     * Lazy, so this instance is only built on the first downloadPDFTerms call. resourceQue creates
     * its own instance.
     */
    private val downloadManager by lazy { ZalviFenDownloadManager() }

    /**
     * The pair is (latitude, longitude), as setCoords writes it. Every request sends this default
     * until setCoords replaces it.
     */
    private var myLocation = Pair(19.334251, -99.199283)

    // Cuentas. Built on each access, so the location from setCoords is used by later requests.
    val flowAccount: Flow<Resource<ZalviFenAccountsResponse>> get() = zalviFenAPI.fetchAccounts(myLocation)
    /**
     * Starts in loading with no data. This class only reads it: putCardOnFocus,
     * tryActiveVirtualCard and setPhysicalActivationIntent look up accounts and cards in its data.
     */
    val accountsInfo: MutableLiveData<Resource<ZalviFenAccountsResponse>> = MutableLiveData(Resource.loading(null))

    /**
     * Drives the minutesLeft countdown. startTimer resumes it, the tick itself stops it when the
     * time runs out, and onCleared stops and clears it.
     */
    private val pooler = Pooler()
    /**
     * The collection started by the latest refreshAccounts call. Each call cancels the previous
     * job and stores its own, so at most one refresh job is kept here.
     */
    var refreshAccountJob: Job? = null
    /**
     * Shared busy flag for getOcrDataAndValidaListaNominal, validateCurpAndName and externalLogin.
     * While it is true, a new call to any of them returns at once.
     */
    private var isLoading = false

    //Legales
    @JvmField val terms: MutableLiveData<Resource<ZalviFenTermsConditions.GetResponse>> = MutableLiveData()

    //Detalles de cuenta
    @JvmField val accountOnFocus = MutableLiveData<ZalviFenDetailsCard.ZalviFenDataDetailAccount>()
    /**
     * Exposed as read-only. putTransactionOnFocus casts it back to MutableLiveData to post the
     * chosen transaction.
     */
    val transactionOnFocus: LiveData<ZalviFenTransactionsBundle.Response.ZalviFenTransaction?> = MutableLiveData()

    /**
     * setVirtualActivationIntent stores the CURP here, and tryActiveVirtualCard reads it back. The
     * initial loading state carries default values so that copy always has an object to start
     * from.
     */
    val activeVirtualIntent = MutableLiveData(
        Resource.loading(
            ActiveVirtualCardIntent()
        )
    )

    /**
     * setRevolvingCreditActivationIntent fills the RFC and entity, and tryActivateRevolvingCredit
     * reads them and posts the outcome.
     */
    val revolvingCreditIntent = MutableLiveData(
        Resource.loading(
            ActiveRevolvingCreditIntent()
        )
    )

    /**
     * setPhysicalRequestIntent fills the color and name. sendPhysicalCardRequest posts the result,
     * with a tracking id, back into this object.
     */
    val requestPhysicalCard = MutableLiveData(
        Resource.loading(RequestPhysicalCardIntent())
    )

    /**
     * setPhysicalActivationIntent fills the expiry, CVV, last digits and entity.
     * tryActivatePhysicalCard posts the result and the response code.
     */
    val activePhysicalIntent = MutableLiveData(
        Resource.loading(ActivePhysicalCardIntent())
    )

    val termsAccepted = MutableLiveData(Resource.success(false))

    /**
     * Idle until tryTpNip posts loading and then a success that carries whether the NIP is valid.
     */
    val isTpNipSuccess = MutableLiveData(Resource.idle<Boolean>())

    /**
     * validateTfc writes the RFC check here. validateCurpAndName sets the rfc field on the data
     * already held, and createContract reads that data.
     */
    val isValidRfc = MutableLiveData<Resource<ZalviFenRfc.Response>>()

    /**
     * Declared as LiveData. createVirtualCVV casts it to MutableLiveData to post to it, and reads
     * restTime from its data to decide whether to ask for a new CVV.
     */
    var virtualCVV: LiveData<Resource<CvvResponse>> = MutableLiveData<Resource<CvvResponse>>()

    var physicalNip: LiveData<Resource<ZalviFenPhysicalNip.Response>> = MutableLiveData<Resource<ZalviFenPhysicalNip.Response>>()

    /**
     * Nullable, so that resetDeliveryPayState can clear it with null between payments.
     */
    val deliveryPaymentState: LiveData<Resource<ZalviFenCompraDeliveryCredito.Response>?> =
        MutableLiveData<Resource<ZalviFenCompraDeliveryCredito.Response>?>()

    /**
     * The job text sent with the revolving-credit activation and used to create the contract.
     * validateTfc and createContract do nothing with it while it is null or empty.
     */
    val jobLD = MutableLiveData<String?>(StringVault.getString("101547"))

    /**
     * externalLogin posts loading and then the API result here.
     */
    val sendOcrStatus: LiveData<Resource<ZalviFenOcrFunctions.Response>> =
        MutableLiveData<Resource<ZalviFenOcrFunctions.Response>>(Resource.idle())
    /**
     * Holds the first OCR result once the whole OCR chain succeeds. validateCurpAndName reads its
     * first datosOcr entry as the third name.
     */
    val ocrData: LiveData<Resource<ZalviFenOcrFunctions.Response>?> =
        MutableLiveData<Resource<ZalviFenOcrFunctions.Response>?>(Resource.idle())

    val authState = MutableLiveData<AuthState>(AuthState.PROMPT)

    /**
     * Read once, when the view model is built. It is sent as the account number in the
     * physical-card and revolving-credit requests.
     */
    private val idUser = zalviFenAPI.idUser

    /**
     * Minutes left on the timer, which startTimer sets back to 5.0. The pooler tick lowers it by
     * the real time elapsed, not by a fixed step.
     */
    val minutesLeft = MutableLiveData<Double>(5.0)
    /**
     * 0 means no tick has run yet, so the next tick subtracts nothing. Each tick then stores the
     * current time.
     */
    private val lastTimeMillis = MutableLiveData<Long?>(0L)

    val scanFinished = MutableLiveData<Boolean?>(false)

    // karalundy
    val karalundyResponse = MutableLiveData<Resource<ResultResponse>>(Resource(ResourceStatus.SUCCESS, null, null))


    /**
     * Both start on construction, before any screen observes the LiveData.
     */
    init {
        refreshAccounts()
        // counts minutesLeft down every 5 seconds and stops the pooler when it runs out
        pooler.pool(5000) {
            // A null value skips the tick without recording the time.
            val minutes = minutesLeft.value ?: return@pool
            var newVal = minutes
            // On the first tick ltm is 0 and the value stays at 5.0. If the next tick runs 5000 ms
            // later, it subtracts 5000 / 60000 ≈ 0.083, giving about 4.917, so the timer reaches
            // zero after roughly sixty ticks.
            val ltm = lastTimeMillis.value ?: 0L
            // see if its the first time or not
            if (ltm > 0) newVal -= (System.currentTimeMillis() - ltm) / 60000.0
            // A negative result is clamped to 0.0 and the pooler stops. Only startTimer starts it
            // again.
            if (newVal < 0) {
                minutesLeft.put(0.0, true)
                pooler.stop()
            } else
                minutesLeft.put(newVal, true)
            // Stored after each tick, so the next tick only subtracts the time since this one.
            lastTimeMillis.postValue(System.currentTimeMillis())
        }
    }

    // actividad
    val economicActivities: LiveData<EconomicActivitiesResponse?> = MutableLiveData<EconomicActivitiesResponse?>()

    /**
     * Starts idle. validateCurpAndName moves it to loading and then to success or error, and
     * resetCurp brings it back to idle.
     */
    val validateCurp: LiveData<Resource<CreditInfo>?> = MutableLiveData<Resource<CreditInfo>?>(Resource.idle())

    var resultAllMovements: MutableList<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> = ArrayList()

    val mapa = mutableMapOf<String, ArrayList<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>>()

    /**
     * Uses setValue on ocrData and jobLD, so it must be called on the main thread.
     */
    fun resetCreditAutomation() {
        (ocrData as MutableLiveData<Resource<ZalviFenOcrFunctions.Response>?>).value = Resource.idle()
        resetCurp()
        jobLD.value = StringVault.getString("101567")
    }
    
    // The location sent with the card requests, read by ZalviFenViewModelToogleCardState.
    fun getMyLocationAccess(): Pair<Double, Double> = myLocation

    // The accounts flow, collected again by the collectors after an activation.
    fun getFlowAccountAccess(): Flow<Resource<ZalviFenAccountsResponse>> = flowAccount

    /**
     * Moves back to idle but keeps the last CreditInfo, so observers can still read the earlier
     * data without seeing a pending error or loading state.
     */
    fun resetCurp() {
        (validateCurp as MutableLiveData<Resource<CreditInfo>?>).value = Resource.idle(validateCurp.value?.data)
    }


    /**
     * Runs the chain in this order: economic activities, the account phone, a first OCR call, a
     * check of the first OCR entry, and a second OCR call. Any error in the chain is published and
     * ends it. Only the first OCR result is published on success.
     */
    fun getOcrDataAndValidaListaNominal() {
        // Another OCR, CURP or login flow is already running.
        if (isLoading) return

        // UNDISPATCHED runs the block on the calling thread up to its first suspension, so the
        // loading state is published before launch returns.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Publishing a LOADING resource already sets isLoading to true through updateOcrData.
            updateOcrData(Resource.loading(null), isActive)
            isLoading = true
            // Economic activities are stored whatever their status. A failure here doesn't stop
            // the chain.
            economicActivities.put(zalviFenAPI.fetchEconomicActivities(), true)
            val accountPhone =
                zalviFenAPI.getAccountPhone()
            // The phone is needed by both OCR calls, so an error in fetching it ends the chain.
            if (accountPhone.status == ResourceStatus.ERROR) {
                updateOcrData(Resource.error(accountPhone.errorMessage, null), isActive)
                return@launch
            }
            val phone = accountPhone.data
            // A successful response without a phone also ends the chain, with an error built from
            // a fixed message.
            if (phone == null) {
                updateOcrData(
                    Resource.error(
                        VolleyError(
                            StringVault.getString("101509")
                        ),
                        null
                    ),
                    isActive
                )
                return@launch
            }
            // Both OCR calls use the same phone and location. They differ only in the first
            // argument.
            val firstOcrResult =
                zalviFenAPI.ocrFunctionsSync(StringVault.getString("101510"), phone, myLocation)
            if (firstOcrResult.status == ResourceStatus.ERROR) {
                updateOcrData(Resource.error(firstOcrResult.errorMessage, null), isActive)
                return@launch
            }
            // Runs only when the first OCR result has at least one entry; an error result stops
            // the flow.
            val listaNominalResult = firstOcrResult.data?.datosOcr?.getOrNull(0)?.let {
                zalviFenAPI.validaListaNominalSync(it, myLocation)
            }
            // A null result means there was no OCR entry to check. That is not treated as an
            // error, and the chain goes on.
            if (listaNominalResult?.status == ResourceStatus.ERROR) {
                updateOcrData(Resource.error(listaNominalResult.errorMessage, null), isActive)
                return@launch
            }
            // Only the status of this second call matters. Its data is never published.
            val secondOcrResult =
                zalviFenAPI.ocrFunctionsSync(StringVault.getString("101511"), phone, myLocation)
            if (secondOcrResult.status == ResourceStatus.ERROR) {
                updateOcrData(Resource.error(secondOcrResult.errorMessage, null), isActive)
                return@launch
            }
            // Publishing a non-loading result also clears isLoading.
            updateOcrData(firstOcrResult, isActive)
        }
    }

    // Publishes the resource only while the caller's scope is still active; the loading flag follows its status.
    private fun updateOcrData(resource: Resource<ZalviFenOcrFunctions.Response>, publish: Boolean) {
        // isLoading is updated even when nothing is published, so a cancelled scope still frees
        // the shared guard.
        if (publish) ocrData.put(resource, true)
        isLoading = resource.status == ResourceStatus.LOADING
    }


    /**
     * Checks the CURP, then compares the names from three sources: the CURP response, the datosSf
     * response and the stored OCR entry. On success, it publishes a CreditInfo built from all
     * three.
     */
    fun validateCurpAndName(curp: String) {
        if (!isLoading) {
            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                isLoading = true
                // Read before any request, so an OCR result published after this point is not used
                // for the third name.
                val datosOcr = ocrData.value?.data?.datosOcr

                val datoOcr = if (datosOcr?.isNotEmpty() == true)
                    datosOcr[0]
                else
                    null

                // Also sets isLoading, because updateValidateCurp derives the flag from the
                // status.
                updateValidateCurp(Resource.loading(null), isActive)


                // Either an error status or a curpValidation of false counts as a rejected CURP.
                var validaCurpResponse = zalviFenAPI.validateCurpSync(curp, myLocation)
                if (validaCurpResponse.status == ResourceStatus.ERROR
                    || validaCurpResponse.data?.curpValidation == false
                ) {
                    // CURP rejected: report the remaining validation attempts, if any
                    val revolvingCredit = zalviFenAPI
                        .getZalviFenRevolvingCreditObjectSync()

                    // For example, 2 remaining attempts gives the message with 2 appended. Exactly
                    // 0 gives the second message. A null count becomes 0 here, but it fails the ==
                    // 0 check below, so the CURP response's own error is published instead.
                    val curpRetry = revolvingCredit.data?.intentosValCurpRestantes?.toInt() ?: 0
                    if (curpRetry > 0) {
                        updateValidateCurp(
                            Resource.error(VolleyError(
                                    "${StringVault.getString("101517")}${revolvingCredit.data?.intentosValCurpRestantes?.toInt()}"
                                ), null
                            ), isActive)
                        return@launch
                    } else if (revolvingCredit.data?.intentosValCurpRestantes?.toInt() == 0) {
                        updateValidateCurp(
                            Resource.error(VolleyError(StringVault.getString("101518")), null),
                            isActive
                        )
                        return@launch
                    }
                    updateValidateCurp(Resource.error(validaCurpResponse.errorMessage, null), isActive)
                    return@launch
                }
                // Only changes data that already exists. With no isValidRfc data yet, the RFC from
                // the CURP response is not kept.
                isValidRfc.value?.data?.rfc = validaCurpResponse.data?.getRfc()
                // Posted as idle, so observers of the RFC state see the updated RFC without a
                // pending result.
                isValidRfc.postValue(Resource.idle(isValidRfc.value?.data))

                val datosSFResponse = zalviFenAPI
                    .getDatosSF()
                // An error in this lookup ends the flow. Missing fields in a successful response
                // fall back to the default text below.
                if (datosSFResponse.status == ResourceStatus.ERROR) {
                    updateValidateCurp(Resource.error(datosSFResponse.errorMessage, null), isActive)
                    return@launch
                }

                // Only the first entry is used. With an empty list, every part of the second name
                // becomes the default text.
                val datosSF = datosSFResponse.data?.datosSf?.getOrNull(0)

                val defaultText = StringVault.getString("101515")

                // Each of the three names is built from the same three parts: given name, paternal
                // surname and maternal surname. Any missing part is replaced by the same default
                // text.
                val name = Name(
                    validaCurpResponse.data?.getName() ?: defaultText,
                    validaCurpResponse.data?.getPaternalSurname()
                        ?: defaultText,
                    validaCurpResponse.data?.getMaternalSurname()
                        ?: defaultText
                )

                val name2 = Name(
                    datosSF?.nombre ?: defaultText,
                    datosSF?.apellidoP ?: defaultText,
                    datosSF?.apellidoM ?: defaultText
                )

                val name3 = Name(
                    datoOcr?.nomb ?: defaultText,
                    datoOcr?.appat ?: defaultText,
                    datoOcr?.apmat ?: defaultText
                )

                var comparaNombresResponse =
                    zalviFenAPI.comparaNombresSync(name, name2, name3, myLocation)
                // Only an error status stops the flow here. The data of the comparison response is
                // not checked.
                if (comparaNombresResponse.status == ResourceStatus.ERROR) {
                    updateValidateCurp(Resource.error(comparaNombresResponse.errorMessage, null), isActive)
                    return@launch
                }

                // Bundles the CURP response, the datosSf response and the current OCR result.
                // Publishing success also clears isLoading.
                updateValidateCurp(
                    Resource.success(
                        CreditInfo(
                            validaCurpResponse.data,
                            datosSFResponse.data,
                            ocrData.value?.data
                        )
                    ), isActive
                )
            }
        }
    }

    /**
     * Sends the identity confirmed in the credit flow and publishes the result in sendOcrStatus,
     * which the welcome screen observes: on success the flow's screen leaves and the welcome
     * screen goes on to its next step.
     */
    fun externalLogin(
        activity: FragmentActivity,
        datoOcr: ZalviFenOcrFunctions.DatosOcr,
        xml: String,
        email: String,
        phoneNumber: String
    ) {
        // Shares the isLoading guard with the OCR and CURP flows.
        if (isLoading) return
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            isLoading = true
            sendOcrStatus.put(Resource.loading(null), true)
            val result = zalviFenAPI.externalLoginSync(datoOcr, xml, email, phoneNumber)
            // Cleared before the result is published, so an observer reacting to the result can
            // start another guarded call.
            isLoading = false
            // The back stack is popped before the success is posted to sendOcrStatus.
            if (result.status == ResourceStatus.SUCCESS) activity.supportFragmentManager.popBackStack()
            sendOcrStatus.put(result, true)
        }
    }

    /**
     * Same rule as updateOcrData, but for validateCurp. isLoading follows the status even when the
     * result is not published.
     */
    private fun updateValidateCurp(data: Resource<CreditInfo>, isActive: Boolean) {
        // Results are only published while the launching scope is still active
        if (isActive) {
            validateCurp.put(data, true)
        }
        isLoading = data.status == ResourceStatus.LOADING
    }

    private var refreshTj: LiveData<Resource<Boolean>>? = null

    /**
     * The refresh job runs in GlobalScope, so clearing viewModelScope would not stop it. It is
     * cancelled here by hand, as is the pooler.
     */
    override fun onCleared() {
        super.onCleared()
        refreshAccountJob?.cancel()
        pooler.stop()
        pooler.clear()
    }

    /**
     * Collects the accounts flow in a job that outlives viewModelScope. Each emission is passed to
     * a new RefreshAccountsCollector. After a success or an ordinary error, the collector waits
     * TIME_TO_REFRESH_ACCOUNTS seconds, and collect holds the flow's next emission until that wait
     * ends. A 403 ends the job.
     */
    fun refreshAccounts() {
        val job = GlobalScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED){
            flowAccount.collect {
                val resource = it.also { emitted -> RefreshAccountsCollector<Unit>(this, this@ZalviFenViewModel).emit(emitted) }
                when(resource.status) {
                    // The constant is in seconds: 1000L times it gives the delay in milliseconds.
                    ResourceStatus.SUCCESS -> delay(1000L * EmisorCashCommons.TIME_TO_REFRESH_ACCOUNTS)
                    ResourceStatus.ERROR -> {
                        // HTTP 403 is treated as the end of the session. The error goes to
                        // refreshTj when that is set, and the refresh job cancels itself with the
                        // error as cause.
                        if (resource.errorMessage?.networkResponse?.statusCode == 403) {
                             refreshTj?.put(
                                Resource.error(
                             resource.errorMessage, null
                                 ), true
                             )
                            cancel("error closing session", resource.errorMessage)
                        } else {
                            delay(1000L * EmisorCashCommons.TIME_TO_REFRESH_ACCOUNTS)
                        }
                    }
                    else -> {}
                }
            }
        }
        // The new job has already run up to its first suspension because of UNDISPATCHED. Only
        // after that is the previous job cancelled and replaced.
        refreshAccountJob?.cancel()
        refreshAccountJob = job
    }



    fun getAccounts(): LiveData<Resource<ZalviFenAccountsResponse>> {
        return accountsInfo
    }

    /**
     * Fetches the latest transactions once for each distinct idIdentidad and attaches them to
     * every card of each account. The accounts resource passed in is changed in place and
     * returned.
     */
    suspend fun getLastTransactions(accounts: Resource<ZalviFenAccountsResponse>): Resource<ZalviFenAccountsResponse> {
        val cuentas = accounts.data?.cuentas

        val hashSetOf = hashSetOf<String>()
        // HashSet.add returns false for an id it already holds. For example, three accounts with
        // ids A, A and B give two requests, one for A and one for B.
        val distinctByIdIdentidad =
            cuentas?.filter { item -> hashSetOf.add(item.idIdentidad) } ?: listOf()
        // The requests run one after another, in the order of the distinct accounts.
        val transactionsMap = distinctByIdIdentidad.associate {
            Pair(it.idIdentidad, zalviFenAPI.getLastTransactionsSync(it.idIdentidad, 11))
        }

        cuentas?.forEach { account ->
            account.detailsCard.tarjetas.forEach { card ->
                val transactions = transactionsMap[account.idIdentidad]
                // Cards whose request did not succeed get an empty transactions response rather
                // than null.
                card.transactions = if (transactions?.status == ResourceStatus.SUCCESS)
                    transactionsMap[account.idIdentidad]?.data
                else ZalviFenTransactionsBundle.Response()
            }
        }
        return accounts
    }


    /**
     * Returns terms at once. The launched coroutine posts every value the terms flow emits into
     * it.
     */
    fun getTerms(): LiveData<Resource<ZalviFenTermsConditions.GetResponse>> {
        launch(start = CoroutineStart.UNDISPATCHED) {
            zalviFenAPI.fetchTerms()
                .collect { terms.postValue(it) }

        }
        return terms
    }

    /**
     * Turns the download manager's callback into a suspending call. It resumes with the saved
     * path, or throws the reported error.
     */
    suspend fun downloadPDFTerms(url: String, fileName: String): String {
        return suspendCancellableCoroutine { cont ->
            downloadManager.download(context, url, fileName,
                object : ZalviFenDownloadManager.Callback() {
                    override fun onSuccessful(path: String) {
                        // A cancelled continuation is not resumed. This also keeps a late callback
                        // from resuming it a second time.
                        if (cont.isActive) cont.resume(path)
                    }

                    override fun onError(error: Throwable) {
                        if (cont.isActive) cont.resumeWithException(error)
                    }
                })
        }
    }

    /**
     * Makes sure every image resource has a local copy, downloading those missing for their
     * current version. Files are handled in priority groups. The caller resumes once the first
     * group is done, while the later groups go on downloading in GlobalScope.
     */
    @SuppressLint("LongLogTag")
    suspend fun resourceQue(): Boolean = suspendCancellableCoroutine { cont ->
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            // The storage folder sits under the app's private files directory.
            val subPath = "${context.filesDir.toString()}${StringVault.decode("101411")}"
            val storageFile = File(subPath)
            if (!storageFile.exists()) {
                // mkdir creates only the last folder, which is enough because filesDir already
                // exists.
                storageFile.mkdir()
            }
            val downloadManager = ZalviFenDownloadManager()
            // Images are downloaded one priority group at a time; the caller resumes after the first group
            ZalviFenImageName.values().groupBy { it.priority }.forEach { (priority, fileList) ->

                fileList.map { fileName ->
                    val remoteUrl = ZalviFenResources.getRemoteResource(fileName)
                    // Files with no remote URL still get a no-op async, so each group's awaitAll
                    // has one Deferred per file.
                    if (remoteUrl.isNullOrBlank()) {
                        async {
                            // do nothing
                        }
                    } else {
                        // The name combines the resource version with the last part of the URL. A
                        // new version therefore gives a new name, and the file is downloaded
                        // again.
                        val preFix = ZalviFenResources.getResourceVersion(fileName)
                        val localFileName = "$preFix${StringVault.decode("101412")}" +
                                "${remoteUrl.substringAfterLast(StringVault.decode("101413"))}"
                        if (localFileName.isBlank()) {
                            async {
                                // do nothing
                            }
                        } else if (!File(subPath, localFileName).exists()) {
                            async {
                                // Download failures are only logged. They neither fail the group
                                // nor resume the caller with an error.
                                val resourceObserver = CoroutineExceptionHandler { _, e ->
                                    Log.e(
                                        "ZalviFenViewModel",
                                        "Failed to download $fileName, error $e"
                                    )
                                }
                                with(downloadManager) {
                                    download(
                                        downloadUrl = remoteUrl,
                                        path = subPath,
                                        name = localFileName,
                                        coroutineExceptionHandler = resourceObserver
                                    )
                                }
                                // Points the resource at the local file once the download call
                                // returns.
                                setLocalPathToResource(fileName, subPath, localFileName)
                            }
                        } else async {
                            // A file already on disk is only registered. It is not downloaded
                            // again.
                            val existingName =
                                localFileName.takeIf { it.isNotBlank() } ?: fileName.name
                            setLocalPathToResource(fileName, subPath, existingName)
                        }
                    }

                }.awaitAll()
                // Only the first group to finish resumes the caller. For the later groups,
                // isActive is already false and nothing happens.
                if (cont.isActive) cont.resume(true)
            }
        }
    }

    /**
     * Checks the RFC length locally, then asks the API. When the RFC is valid and a job text is
     * set, it also creates the revolving-credit contract. It returns isValidRfc right away, and
     * the result is posted to it later.
     */
    fun validateTfc(rfc : String): LiveData<Resource<ZalviFenRfc.Response>> {
        // an RFC must have exactly 13 characters
        if (rfc.length != 13) {
            // For example, a 12-character RFC posts this error at once and never calls the API.
            // The data already held is kept.
            isValidRfc.postValue(Resource.error(VolleyError(StringVault.getString("101596"))
                ,isValidRfc.value?.data))
            return isValidRfc
        }

        isValidRfc.postValue(Resource.loading(isValidRfc.value?.data))

        GlobalScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so every update below uses postValue.
            val response = zalviFenAPI.validateRfcSync(rfc = rfc)
            if (response.status == ResourceStatus.SUCCESS &&
                response.data!!.isValid) {
                val nombre = jobLD.value;
                // The contract needs both the validated RFC and a job text. The result of creating
                // it is not checked.
                if(nombre != null && nombre.isNotEmpty()){

                    response.data?.rfc?.let { zalviFenAPI.createRevolvingCreditContractSync(it, nombre) }

                }

                val _terms = terms

            }
            // keep the name already known for this RFC
            val isValidRfcData = isValidRfc.value?.data
            // When there is no earlier data, nombre is set to null.
            response.data?.nombre = isValidRfcData?.nombre

            // Posted whatever its status, so observers get the error as well as the success.
            isValidRfc.postValue(response)
        }

        return isValidRfc
    }



    public fun getAccountOnFocus() : LiveData<ZalviFenDetailsCard.ZalviFenDataDetailAccount> {
        return accountOnFocus
    }


    /**
     * Posts loading and then a success that tells whether the NIP matched. An API error is
     * reported as a successful "not valid", not as an error.
     */
    fun tryTpNip(nip: String) {

        GlobalScope.launch(Dispatchers.IO) {
            isTpNipSuccess.postValue(Resource.loading(false))

            val result = zalviFenAPI.validateNipSync(nip)
            when(result.status) {
                ResourceStatus.LOADING -> {

                }
                ResourceStatus.SUCCESS -> {
                    isTpNipSuccess.postValue(Resource.success(result.data?.isValid == true))
                }
                ResourceStatus.ERROR -> {
                    // on error the NIP is treated as not valid
                    isTpNipSuccess.postValue(Resource.success(false))
                }
                ResourceStatus.IDLE -> {}
            }
        }

    }


    fun resetTpNip(){
        // Resets to success(false), not to idle, so observers see a finished check that did not
        // pass.
        isTpNipSuccess.postValue(Resource.success(false))
    }


    /**
     * Looks through every card of every account for the given idTarjeta. If it finds one, it
     * attaches the full accounts response to that card, puts it in focus and returns true.
     * Otherwise, including when no accounts are loaded yet, it returns false.
     */
    fun putCardOnFocus(tokenCard : String): Boolean {
        accountsInfo.value?.data?.cuentas?.flatMap { it
            .detailsCard?.tarjetas ?: listOf() }?.find { it.idTarjeta == tokenCard }
            ?.also { dataDetail ->
                dataDetail.accounts = accountsInfo.value?.data
                // setValue throws IllegalStateException off the main thread. In that case the card
                // is posted instead.
                try { accountOnFocus.value = dataDetail} catch (ig: IllegalStateException) { accountOnFocus.postValue(dataDetail)}
                return true
            }
        return false
    }

    fun putTransactionOnFocus(transaction : ZalviFenTransactionsBundle.Response.ZalviFenTransaction) {
        (transactionOnFocus as MutableLiveData).postValue(transaction)
    }

    /**
     * Needs an account in focus that has a card id. The loading itself runs on the IO dispatcher,
     * outside viewModelScope.
     */
    fun fetchAccountStatements(){
        val account = accountOnFocus.value ?: return
        val cardToLoad = account.idTarjeta ?: return
        GlobalScope.launch(Dispatchers.IO) {


            loadAccountStatements(
                account = account,
                viewModel = this@ZalviFenViewModel,
                idCard = cardToLoad)


        }
    }

    /**
     * Keeps result and activeCode from the current intent and only replaces the CURP. A default
     * intent is built when there is none.
     */
    fun setVirtualActivationIntent( curp: String) {

        activeVirtualIntent.postValue(Resource.loading(activeVirtualIntent.value?.data?.copy(curp = curp)
            ?: ActiveVirtualCardIntent( curp = curp)))
    }

    /**
     * Does nothing until setVirtualActivationIntent has stored a CURP.
     */
    fun tryActiveVirtualCard() {
        val curp = activeVirtualIntent.value?.data?.curp ?: return


        GlobalScope.launch(Dispatchers.IO) {

            activeVirtualIntent.postValue(Resource.loading(activeVirtualIntent.value?.data))
            // With no accounts loaded, the user is treated as Case_0.
            val userType = accountsInfo.value?.data?.let { ZalviFenUserState.from(it) }
                ?: ZalviFenUserState.Case_0
            // Only Case_2_sub users accept terms through the other API call and another collector.
            // Every other case uses acceptTerms.
            if(userType == ZalviFenUserState.Case_2_sub) {
                val flow = zalviFenAPI.acceptTermsCase2Sub()
                flow.collect(ZalviFenVirtualPeltaRexCollector(this@ZalviFenViewModel, curp))
            } else {
                val flow = zalviFenAPI.acceptTerms()
                flow.collect(TryActiveVirtualCardCollector(this@ZalviFenViewModel, curp))
            }

        }



    }


    /**
     * Needs the card id, entity and type. The call to change the card's state runs on IO, and on
     * success it waits 2.5 s before starting a new account refresh. Nothing is posted on failure.
     */
    fun toogleCardState(element: ZalviFenDetailsCard.ZalviFenDataDetailAccount?) {
        if (element == null) return
        val idTarjeta = element.idTarjeta ?: return
        val idEntidad = element.idEntidad ?: return
        val tipoTarjeta = element.tipoTarjeta ?: return

        GlobalScope.launch(Dispatchers.IO) {
            val isActiveCard = (element.isBlocked == true)
            val request = zalviFenAPI.shutDownCardSync(idTarjeta, idEntidad, tipoTarjeta)
            if (request.status == ResourceStatus.SUCCESS) {
                Thread.sleep(2500)
                refreshAccounts()
            }
        }
    }

    /**
     * Asks for a new CVV only when the current one has run out. On success, a countdown flow feeds
     * VirtualCvvCollector. On failure, the error is posted.
     */
    fun createVirtualCVV(account: ZalviFenDetailsCard.ZalviFenDataDetailAccount?) {

        // A missing CVV counts as 0 seconds left, so a request is allowed.
        val restTime = (virtualCVV.value?.data as CvvResponse?)?.restTime ?: 0

        // A CVV that is still valid is not requested again
        if (restTime > 0) return

        // The checks happen before launching, so a missing field leaves virtualCVV as it is.
        if (account == null) return
        val idTarjeta = account.idTarjeta ?: return
        val idEntidad = account.idEntidad ?: return
        val tipoTarjeta = account.tipoTarjeta ?: return

        GlobalScope.launch(Dispatchers.IO) {
            (virtualCVV as MutableLiveData).postValue(Resource.loading(null))
            val request = zalviFenAPI.getVirtualCVVSync(idTarjeta, idEntidad, tipoTarjeta)
            if (request.status == ResourceStatus.SUCCESS){
                // The CVV is shown with a countdown of its remaining validity, one value a second.
                flow {
                    emitVirtualCvvCountdown(Resource.success(request.data))
                }.collect(VirtualCvvCollector(this@ZalviFenViewModel))
            }else {
                (virtualCVV as MutableLiveData).postValue(Resource.error(request.errorMessage, null))
            }


        }

    }

    /**
     * Clears the NIP shown on screen with a success that holds no data.
     */
    fun resetPhysicalNip(){
        (physicalNip as MutableLiveData).postValue(Resource.success(null))
    }
    fun showPhysicalNip(account: ZalviFenDetailsCard.ZalviFenDataDetailAccount?) {

        // Only the card's last digits are sent. Without them, nothing is requested.
        val terminacionTarjeta = account?.terminacionTarjeta ?: return

        GlobalScope.launch(Dispatchers.IO) {
            (physicalNip as MutableLiveData).postValue(Resource.loading(null))

            (physicalNip as MutableLiveData).postValue(zalviFenAPI.getPhysicalNipSync(terminacionTarjeta))
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. The current intent's result and
     * idTracking are kept.
     */
    fun setPhysicalRequestIntent(color: ZalviFenCardResume.CardColor, cardName: String) {
        val physicalCardIntent = requestPhysicalCard.value?.data
        requestPhysicalCard.value = when (physicalCardIntent) {
            null -> {
                Resource.loading(RequestPhysicalCardIntent(color, cardName))
            }
            else -> {
                Resource.loading(physicalCardIntent.copy(
                        color = color,
                        cardName = cardName))
            }
        }
    }


    /**
     * Sends the stored request for the focused account, refreshes the accounts after 2.5 s, then
     * posts the outcome with a tracking id. With no intent or no focused account, it stops after
     * the early checks and posts no result.
     */
    fun sendPhysicalCardRequest() {
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {

            val physicalCardIntent = requestPhysicalCard.value?.data ?: return@launch
            requestPhysicalCard.postValue(Resource.loading(physicalCardIntent.copy()))

            val accountOnFocus = this@ZalviFenViewModel.accountOnFocus.value ?: return@launch

            // The second argument is always true, and the card color is sent by its enum name.
            val request = zalviFenAPI.requestPhysicalCardSync(
                    idUser,
                    true,
                    AppBuildConfig.VERSION_NAME,
                    myLocation.first.toDouble(),
                    myLocation.second.toDouble(),
                    accountOnFocus.entidad,
                    physicalCardIntent.color.name
            )

            // Gives the backend time to register the request before the accounts are reloaded
            Thread.sleep(2500)
            refreshAccounts()

            // Used as the tracking id when the response has no order, on error as well as on
            // success.
            val orderFallback = StringVault.get("101432")
            val order = (request.data as ZalviFenPhysicalCardRequest.Response?)?.orden

            when (request.status) {
                ResourceStatus.SUCCESS -> {
                    requestPhysicalCard.postValue(
                            Resource.success(
                                    physicalCardIntent.copy(
                                            result = true,
                                            idTracking = order ?: orderFallback
                                    )
                            )
                    )
                }
                ResourceStatus.ERROR -> {
                    requestPhysicalCard.postValue(
                            Resource.error(request.errorMessage,
                                    physicalCardIntent.copy(
                                            result = false,
                                            idTracking = order ?: orderFallback
                                    )
                            )
                    )
                }
                else -> {
                    requestPhysicalCard.postValue(Resource.loading(physicalCardIntent.copy()))
                }
            }


        }
    }



    // region active physical card
    fun setPhysicalActivationIntent(month: ZalviFenMonthCatalog, year: String, cvv: String, last4Digits: String) {
        // The entity comes from the first account whose card type is the virtual material. With no
        // such account, the intent becomes an error and nothing else is set.
        val entity =
            accountsInfo.value?.data?.cuentas?.firstOrNull { it.tipoTarjeta == ZalviFenCardResume.CardMaterial.VIRTUAL.material }?.idIdentidad
                ?: run {
                    activePhysicalIntent.value = Resource.error(VolleyError(StringVault.get("101579")), null)
                    return
                }

        // Both expiry parts go through the same number pattern.
        val formatter = DecimalFormat(StringVault.get("101580"))
        // The month is the catalog constant's position plus one, so the first constant gives 1.
        val expMonth = formatter.format(month.ordinal + 1)
        // Only the last two digits of the year are kept: "2031" gives 31. A year that is not a
        // number makes toInt throw.
        val expYear = formatter.format(year.toInt() % 100)

        // copy fills the first five fields by position, so result and activeCode keep their
        // earlier values.
        activePhysicalIntent.value?.data?.let {
            activePhysicalIntent.value = Resource.loading(it.copy(expMonth, expYear, cvv, last4Digits, entity))
        } ?: run {
            activePhysicalIntent.value =
                Resource.loading(
                    ActivePhysicalCardIntent(
                        expMonth, expYear, cvv, last4Digits, entity
                    )
                )
        }
    }

    /**
     * Sends the stored activation data. If there is no intent, it returns without posting
     * anything. ERROR and SUCCESS both carry the response code, or a fixed fallback code.
     */
    fun tryActivatePhysicalCard() {
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            // Read on the calling thread, because UNDISPATCHED runs up to the first suspension.
            val intent = activePhysicalIntent.value ?: return@launch
            val request = intent.data ?: return@launch
            activePhysicalIntent.postValue(Resource.loading(request.copy()))
            // The location is read once so latitude (first) and longitude (second) come from the
            // same pair.
            val getMyLocation = myLocation
            val zalviFenPhysicalActivationResource = zalviFenAPI.tryPhysicalCardActivationSync(
                numeroCuenta = idUser,
                vigenciaMes = request.expMonth,
                vigenciaAnio = request.expYear,
                cvv = request.cvv,
                numeroTarjeta = request.last4Digits,
                latitud = getMyLocation.first.toDouble(),
                longitud = getMyLocation.second.toDouble(),
                entidad = request.entity,
            )

            // Any other status leaves the intent in loading.
            when (zalviFenPhysicalActivationResource.status) {
                ResourceStatus.ERROR -> activePhysicalIntent.postValue(
                    Resource.error(
                        zalviFenPhysicalActivationResource.errorMessage,
                        request.copy(
                            result = false,
                            activeCode = zalviFenPhysicalActivationResource.data?.codigoRespuesta
                                ?: StringVault.get("101447")
                        )
                    )
                )
                ResourceStatus.SUCCESS -> activePhysicalIntent.postValue(
                    Resource.success(
                        request.copy(
                            result = true,
                            activeCode = zalviFenPhysicalActivationResource.data?.codigoRespuesta
                                ?: StringVault.get("101447")
                        )
                    )
                )
                else -> activePhysicalIntent.postValue(Resource.loading(request.copy()))
            }
        }
    }
    // end region active physical card


    // region revolving credit card
    fun setRevolvingCreditActivationIntent(rfc: String, entity: String) {
        // copy sets rfc and entity by position and keeps result and creditNumber.
        val resource = revolvingCreditIntent.value?.data?.let {
            Resource.loading(it.copy(rfc, entity))
        } ?: Resource.loading(ActiveRevolvingCreditIntent(rfc, entity))
        revolvingCreditIntent.value = resource
    }

    /**
     * Activates the credit, then sends the contract. Only when both succeed does it collect the
     * accounts flow through ZalviFenRevolvingCreditCollector, which receives the request and the
     * activation response.
     */
    fun tryActivateRevolvingCredit() {
        AppLogger.e(StringVault.get("101586"), StringVault.get("101587"))
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            AppLogger.e(StringVault.get("101462"), StringVault.get("101463"))
            val intent = revolvingCreditIntent.value ?: return@launch
            val request = intent.data ?: return@launch

            revolvingCreditIntent.postValue(Resource.loading(request.copy()))

            val getMyLocation = myLocation

            // job may be null here. It is sent as is.
            val revolvingCreditActivaSync = zalviFenAPI.tryRevolvingCreditActivationSync(
                numCuenta = idUser,
                rfc = request.rfc,
                job = jobLD.value,
                latitud = getMyLocation.first.toDouble(),
                longitud = getMyLocation.second.toDouble(),
                entidad = request.entity
            )

            when (revolvingCreditActivaSync.status) {
                // An activation error ends the flow before the contract is sent.
                ResourceStatus.ERROR -> {
                    revolvingCreditIntent.postValue(
                        Resource.error(
                            revolvingCreditActivaSync.errorMessage,
                            request.copy(
                                result = false,
                                creditNumber = revolvingCreditActivaSync.data?.numCuenta
                                    ?: StringVault.get("101464")
                            )
                        )
                    )
                    return@launch
                }
                ResourceStatus.SUCCESS -> {
                    // The contract is only sent after a successful activation. If it fails, the
                    // activation's account number is still put in the error.
                    val contractResult = zalviFenAPI.sendRevolvingCreditContractSync()
                    if (contractResult.status == ResourceStatus.ERROR) {
                        revolvingCreditIntent.postValue(
                            Resource.error(
                                contractResult.errorMessage,
                                request.copy(
                                    result = false,
                                    creditNumber = revolvingCreditActivaSync.data?.numCuenta
                                        ?: StringVault.get("101464")
                                )
                            )
                        )
                        return@launch
                    }
                }
                else -> {
                    // A status other than success or error leaves the intent in loading, and the
                    // accounts flow is not collected.
                    revolvingCreditIntent.postValue(Resource.loading(request.copy()))
                    return@launch
                }
            }

            // Only reached after a successful activation and contract submission
            flowAccount.collect(ZalviFenRevolvingCreditCollector(this@ZalviFenViewModel, request, revolvingCreditActivaSync))
        }
    }
    // end region revolving credit card

    fun setLocalPathToResource(name: ZalviFenImageName, directory: String, fileName: String) {
        // Resources are matched by the lowercase enum name. With no match, nothing is changed.
        ZalviFenResources.resources.firstOrNull { it.name == name.name.lowercase() }?.let {
            it.local = "$directory/$fileName"
        }
    }


    // Keeps the location and sends it with every request as headers
    fun setCoords(latitude: Double, longitude: Double) {
        // Replaces the location used by later requests in this class, and also writes both
        // coordinates into the session's shared headers.
        myLocation = latitude to longitude
        SessionManager.getInstance().cacaoHeaders[StringVault.decryptSafe("101571")] = latitude.toString()
        SessionManager.getInstance().cacaoHeaders[StringVault.decryptSafe("101572")] = longitude.toString()
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * *
     *
     * Revolving Credit Pay Delivery
     *
     * * * * * * * * * * * * * * * * * * * * * * * * */

    // Pay Delivery

    fun payDeliveryCart(
        cartId: String,
        commerceId: String,
        entity: String = StringVault.decryptSafe("101548"),
        paymentMode: String,
        cardId: String? = null,
        cvv: String? = null) {

        // Runs in viewModelScope on IO and posts each value the payment flow emits. postValue
        // doesn't suspend, so collectLatest never cuts a value short.
        viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            val s = zalviFenAPI.payDeliveryCart(
                cartId,
                myLocation.first,
                myLocation.second,
                commerceId,
                entity, paymentMode, cardId, cvv)
            s.collectLatest {
                (deliveryPaymentState as MutableLiveData<Resource<ZalviFenCompraDeliveryCredito.Response>>).postValue(it)
            }
        }
    }


    /**
     * Uses setValue, so it must run on the main thread. Setting lastTimeMillis to 0 makes the
     * first tick after resume subtract nothing.
     */
    fun startTimer() {
        val currentTimerTime = 5.0
        minutesLeft.value = currentTimerTime
        lastTimeMillis.value = 0L
        pooler.resume()
    }

    /**
     * null tells observers that no payment is in progress or pending.
     */
    fun resetDeliveryPayState() {
        (deliveryPaymentState as MutableLiveData<Resource<ZalviFenCompraDeliveryCredito.Response>>).postValue(null)
    }

    /**
     * Passes the call straight to the API, which reports through the given Volley listeners.
     */
    fun requestCode(phone: String,
                    listener: Response.Listener<ZalviFenRevolvingCreditToken.Response>,
                    errorListener: Response.ErrorListener
    ) {
        zalviFenAPI.requestCode(phone, listener, errorListener)
    }

    /**
     * Like requestCode, the result comes only through the listeners, not through LiveData.
     */
    fun validateCode(code: String,
                     remember: Boolean,
                     phone: String,
                     auth: String,
                     listener: Response.Listener<ZalviFenRevolvingCreditToken.Response>,
                     errorListener: Response.ErrorListener) {

        zalviFenAPI.validateCode(code, remember, phone, auth, listener, errorListener)
    }

    /**
     * Same callback style: the user details arrive through the listener.
     */
    fun getContactDetailsToken(listener: Response.Listener<ZalviFenRevolvingCreditToken.UserDetailResponse>,
                               errorListener: Response.ErrorListener) {
        zalviFenAPI.getContactDetailsToken(listener, errorListener)
    }

    private val finishKaralundyProcess: LiveData<Resource<String>>
        get() = _finishKaralundyProcess
    private val _finishKaralundyProcess = MutableLiveData<Resource<String>>()

    /**
     * Sends the phone and the app version name. ZalviFenViewModelFinishKaralundyProcessCollector
     * receives every emission along with this view model.
     */
    fun finishKaralundyProcess(phone: String) {
        viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            val s = zalviFenAPI.finishKaralundyProcess(phone, BuildConfig.VERSION_NAME)
            // The result goes to karalundyResponse, which the screens observe.
            s.collect(ZalviFenViewModelFinishKaralundyProcessCollector(this@ZalviFenViewModel))
        }
    }

    /**
     * Puts terms in loading before checking anything. Then, if there is a job text and RFC data,
     * it creates the contract and reloads the terms through getTerms.
     */
    fun createContract() {
        terms.postValue(Resource.loading(ZalviFenTermsConditions().GetResponse()))
        val job = jobLD.value
        if (job.isNullOrEmpty()) return
        isValidRfc.value?.data?.let {
            launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                // The contract result is not checked. getTerms runs once the call returns,
                // whatever its outcome.
                zalviFenAPI.createRevolvingCreditContractSync(it.rfc, job)
                getTerms()
            }
        }
    }


    /**
     * The call inside the coroutine resolves to a fetchAllTransactions that takes the account and
     * card id, not to this method.
     */
    fun fetchAllTransactions() {
        val account = accountOnFocus.value ?: return
        val idTarjeta = account.idTarjeta ?: return
        GlobalScope.launch(Dispatchers.IO) {
            fetchAllTransactions(
                account,
                idCard = idTarjeta
            )
        }
    }


    // Nested data classes that carry the intent and response values used by the card flows.

    data class CvvResponse(
        val cvv: String = StringVault.getString("101386"),
        val restTime: Int = 0,
        val formattedTime: String = StringVault.getString("101386")
    )

    /**
     * Only curp is set in this class. result and activeCode keep their defaults unless another
     * writer changes them.
     */
    data class ActiveVirtualCardIntent(
        val curp: String = StringVault.getString("101376"),
        val result: Boolean = false,
        val activeCode: String = StringVault.getString("101376")
    )

    /**
     * setPhysicalActivationIntent copies by position, so the first five fields must stay in this
     * order.
     */
    data class ActivePhysicalCardIntent(
        val expMonth: String = StringVault.getString("101348"),
        val expYear: String = StringVault.getString("101348"),
        val cvv: String = StringVault.getString("101348"),
        val last4Digits: String = StringVault.getString("101348"),
        val entity: String = StringVault.getString("101348"),
        val result: Boolean = false,
        val activeCode: String = StringVault.getString("101348")
    )

    /**
     * setRevolvingCreditActivationIntent copies rfc and entity by position, so they must stay
     * first.
     */
    data class ActiveRevolvingCreditIntent(
        val rfc: String = StringVault.getString("101366"),
        val entity: String = StringVault.getString("101366"),
        val result: Boolean = false,
        val creditNumber: String = StringVault.getString("101366")
    )

    /**
     * result and idTracking are only filled by sendPhysicalCardRequest, once the request has
     * finished.
     */
    data class RequestPhysicalCardIntent(
        val color: ZalviFenCardResume.CardColor =  ZalviFenCardResume.CardColor.WHITE,
        val cardName: String = StringVault.getString("101418"),
        val result: Boolean = false,
        val idTracking: String = StringVault.getString("101418")
    )
}
