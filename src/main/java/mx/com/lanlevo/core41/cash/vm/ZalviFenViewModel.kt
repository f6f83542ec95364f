package mx.com.lanlevo.core41.cash.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.strings.StringVault
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.AuthState
import mx.com.lanlevo.core41.cash.model.CreditInfo
import mx.com.lanlevo.core41.cash.model.EconomicActivitiesResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenCompraDeliveryCredito
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenOcrFunctions
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.utils.ZalviFenDownloadManager
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.webservices.utils.Pooler
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

class ZalviFenViewModel(
    val context: Application,
    val zalviFenAPI: ZalviFenAPI
) : BaseViewModel(context) {
    private val downloadManager by lazy { ZalviFenDownloadManager() }

    private var myLocation = Pair(19.334251, -99.199283)

    // Cuentas
    private val flowAccount: Flow<Resource<ZalviFenAccountsResponse>> = zalviFenAPI.fetchAccounts(myLocation)
    val accountsInfo: MutableLiveData<Resource<ZalviFenAccountsResponse?>> = MutableLiveData(Resource.loading(null))

    private val pooler = Pooler()
    var refreshAccountJob: Job? = null
    private var isLoading = false

    //Legales
    private val terms: MutableLiveData<Resource<ZalviFenTermsConditions.GetResponse>> = MutableLiveData()

    //Detalles de cuenta
    private val accountOnFocus = MutableLiveData<ZalviFenDetailsCard.ZalviFenDataDetailAccount?>()
    /**
     * This is exposed read-only but backed by MutableLiveData, so writers inside this class cast
     * it back, as resetCreditAutomation does.
     */
    val transactionOnFocus: LiveData<ZalviFenTransactionsBundle.Response.ZalviFenTransaction?> = MutableLiveData()

    val activeVirtualIntent = MutableLiveData(
        Resource.loading(
            ActiveVirtualCardIntent()
        )
    )

    val revolvingCreditIntent = MutableLiveData(
        Resource.loading(
            ActiveRevolvingCreditIntent()
        )
    )

    val requestPhysicalCard = MutableLiveData(
        Resource.loading(RequestPhysicalCardIntent())
    )

    val activePhysicalIntent = MutableLiveData(
        Resource.loading(ActivePhysicalCardIntent())
    )

    val termsAccepted = MutableLiveData(Resource.success(false))

    val isTpNipSuccess = MutableLiveData(Resource.idle<Boolean>())

    val isValidRfc = MutableLiveData<Resource<ZalviFenRfc.Response>?>(null)

    var virtualCVV: LiveData<Resource<CvvResponse>> = MutableLiveData<Resource<CvvResponse>>()

    var physicalNip: LiveData<Resource<ZalviFenPhysicalNip.Response>> = MutableLiveData<Resource<ZalviFenPhysicalNip.Response>>()

    val deliveryPaymentState: LiveData<Resource<ZalviFenCompraDeliveryCredito.Response>?> =
        MutableLiveData<Resource<ZalviFenCompraDeliveryCredito.Response>?>()

    val jobLD = MutableLiveData<String?>(StringVault.getString("101547"))

    val sendOcrStatus: LiveData<Resource<ZalviFenOcrFunctions.Response>> =
        MutableLiveData<Resource<ZalviFenOcrFunctions.Response>>(Resource.idle())
    val ocrData: LiveData<Resource<ZalviFenOcrFunctions.Response>?> =
        MutableLiveData<Resource<ZalviFenOcrFunctions.Response>?>(Resource.idle())

    val authState = MutableLiveData<AuthState>(AuthState.PROMPT)

    private val idUser = zalviFenAPI.getIdUser()

    val minutesLeft = MutableLiveData<Double>(5.0)
    /**
     * 0L acts as the "no previous tick" marker read by the countdown.
     */
    private val lastTimeMillis = MutableLiveData<Long?>(0L)

    val scanFinished = MutableLiveData<Boolean?>(false)

    // karalundy
    val karalundyResponse = MutableLiveData<Resource<ResultResponse>>(Resource(ResourceStatus.SUCCESS, null, null))


    /**
     * Kotlin runs this block in declaration order, so properties declared below it are not yet
     * initialized while refreshAccounts() and the first pooler setup run.
     */
    init {
        refreshAccounts()
        // counts minutesLeft down every 5 seconds and stops the pooler when it runs out
        pooler.pool(5000) {
            // If minutesLeft is null the tick does nothing, and lastTimeMillis is not refreshed
            // either.
            val minutes = minutesLeft.value ?: return@pool
            var newVal = minutes
            // A null or zero timestamp means there was no earlier tick, so the first run keeps the
            // full five minutes. Later runs subtract real elapsed time, for example 5000 ms /
            // 60000 = 0.083 minutes.
            val ltm = lastTimeMillis.value ?: 0L
            // see if its the first time or not
            if (ltm > 0) newVal -= (System.currentTimeMillis() - ltm) / 60000.0
            // Negative results are clamped to 0.0, and stopping the pooler means no further ticks
            // arrive.
            if (newVal < 0) {
                put(minutesLeft, 0.0, true)
                pooler.stop()
            } else
                put(minutesLeft, newVal, true)
            lastTimeMillis.postValue(System.currentTimeMillis())
        }
    }

    // actividad
    val economicActivities: LiveData<EconomicActivitiesResponse?> = MutableLiveData<EconomicActivitiesResponse?>()

    val validateCurp: LiveData<Resource<CreditInfo>?> = MutableLiveData<Resource<CreditInfo>?>(Resource.idle())

    var resultAllMovements: List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> = ArrayList()

    val mapa = mutableMapOf<String, ArrayList<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>>()

    fun resetCreditAutomation() {
        (ocrData as MutableLiveData<Resource<ZalviFenOcrFunctions.Response>?>).value = Resource.idle()
        resetCurp()
        jobLD.value = StringVault.getString("101567")
    }
    
    fun resetCurp() {
        (validateCurp as MutableLiveData<Resource<CreditInfo>?>).value = Resource.idle(validateCurp.value?.data)
    }
}
