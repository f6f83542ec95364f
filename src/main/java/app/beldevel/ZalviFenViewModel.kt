package app.beldevel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.FileDownloader
import java.io.File
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVV
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import app.peltarex.ZalviFenRepository
import utils.convertDateFormat

class ZalviFenViewModel : ViewModel() {

    /**
     * Replay 0 with a 64-slot buffer and DROP_OLDEST means emitters never suspend, and a value
     * emitted while no collector is subscribed is lost. The same settings apply to the flows
     * below.
     */
    private val getAccountsResource = MutableSharedFlow<Resource<ZalviFenAccountsResponse?>>(0, 64, BufferOverflow.DROP_OLDEST)

    // Tinted Drawables Resources
    private val imagesMap = LinkedHashMap<ZalviFenImageName, ZalviFenDrawable>()

    private val getTermsResource = MutableSharedFlow<Resource<ZalviFenTermsConditions.GetResponse?>>(0, 64, BufferOverflow.DROP_OLDEST)

    private val getActiveCardsResource = MutableSharedFlow<Resource<ZalviFenActiveVirtualCards?>>(0, 64, BufferOverflow.DROP_OLDEST)

    private val getAccountDetailResource = MutableSharedFlow<Resource<ZalviFenDetailsCard.ZalviFenDataDetailAccount?>?>(0, 64, BufferOverflow.DROP_OLDEST)

    private val getAccountDetailResourceList = MutableSharedFlow<Resource<MutableList<ZalviFenDetailsCard.ZalviFenDataDetailAccount?>?>>(0, 64, BufferOverflow.DROP_OLDEST)

    // Resumes the continuation with the saved file's path, or with an empty string when no file was produced
    private fun filePathCallback(continuation: CancellableContinuation<String>) = object : (File?) -> Unit {
        override fun invoke(file: File?) {
            resumeWithFilePath(file)
        }

        private fun resumeWithFilePath(file: File?) {
            if (file != null) {
                val fileUri = file.absolutePath
                continuation.resumeWith(Result.success(fileUri))
            } else {
                continuation.resumeWith(Result.success(""))
            }
        }
    }

    // Objects
    private val zalviFenFileDownloaderObject by lazy { FileDownloader() }
    /**
     * The repository shares the one downloader instance, and both are created on first use.
     */
    private val zalviFenRepositoryObject by lazy { ZalviFenRepository(zalviFenFileDownloaderObject) }

    // Implementación consumiendo web service
    fun refreshAccounts(typeAccount: String) {
        // The collector is launched before the request at the end of this method, so it is already
        // subscribed when the repository emits.
        viewModelScope.launch {
            getAccountsResource.collect { resource: Resource<ZalviFenAccountsResponse?> ->
                accountsLiveData.postValue(resource)

                // Non-success states are posted once, unchanged. Only success goes on to the image
                // step and a second post.
                if (resource.status != Status.SUCCESS) {
                    return@collect
                }

                resourceQue()
                accountsLiveData.postValue(checkImageResourceAndLoad(resource))
            }
        }

        zalviFenRepositoryObject.getAccounts(getAccountsResource, typeAccount)
    }

    fun createVirtualCVV(idAccount: String, typeAccount: String, serialNumberNip: String, vigencia: String) {
        viewModelScope.launch {
            val resource: Resource<ZalviFenVirtualCVV.Response?> =
                zalviFenRepositoryObject.getCVVByClient(idAccount, typeAccount, serialNumberNip, vigencia)

            if (resource.status != Status.SUCCESS) {
                // A failure still posts success, with the unavailable message and -1 seconds, so
                // observers read the result through one path.
                cvvLiveData.postValue(Resource.success(CvvResponse(unavailableMessage, -1, "")))
                return@launch
            }

            // This emits once per second after an initial one-second wait, counting down to 0
            // inclusive. With segundosVigencia 3 it emits 3, 2, 1, 0 and then completes. A missing
            // value emits 0 once.
            flow {
                var secondsRemaining: Int = resource.data?.segundosVigencia ?: 0
                delay(1000)

                while (true) {

                    val newCVV: String = resource.data?.cvv ?: ""
                    emit(Pair(newCVV, secondsRemaining))

                    if (secondsRemaining > 0) {
                        secondsRemaining--
                        delay(1000)
                    } else {
                        break
                    }
                }
            }.collect { value: Pair<String, Int> ->
                val (cvvCode: String, segundosCvv: Int) = value

                // For 125 seconds this gives "2:05". Seconds are padded to two digits, minutes are
                // not.
                val minutos: Int = segundosCvv / 60
                val segundos: Int = segundosCvv % 60
                val segundosFormatted: String = if (segundos < 10) ("0$segundos") else segundos.toString()

                val vigenciaString: String = "$minutos:$segundosFormatted"

                cvvLiveData.postValue(Resource.success(CvvResponse(cvvCode, segundosCvv, vigenciaString)))
            }
        }
    }

    fun getTerms(typeCard: String?) {
        viewModelScope.launch {
            getTermsResource.collect { resource: Resource<ZalviFenTermsConditions.GetResponse?> ->
                if (resource.status != Status.SUCCESS) {
                    resource.data?.docTerminosVirtual = ""
                    termsLiveData.postValue(resource)
                    return@collect
                }

                // The PDF contents are read out and then blanked before the first post, so
                // observers only ever see an empty string or whatever saveTermsPdf returns.
                val pdfVirtual = resource.data?.docTerminosVirtual ?: ""
                val pdfFisica = resource.data?.docTerminosFisica ?: ""

                resource.data?.docTerminosVirtual = ""
                resource.data?.docTerminosFisica = ""

                termsLiveData.postValue(resource)

                // The same resource object is posted again after each save, so observers receive
                // the virtual path first and the physical path later.
                if (pdfVirtual.isNotEmpty()) {
                    resource.data?.docTerminosVirtual = saveTermsPdf(pdfVirtual, "virtualTerms.pdf")
                    termsLiveData.postValue(resource)
                }

                if (pdfFisica.isNotEmpty()) {
                    resource.data?.docTerminosFisica = saveTermsPdf(pdfFisica, "physicalTerms.pdf")
                    termsLiveData.postValue(resource)
                }
            }
        }

        zalviFenRepositoryObject.getTerms(getTermsResource, typeCard)
    }

    fun getActiveVirtualCards() {
        zalviFenRepositoryObject.getFlowActiveVirtualCards(getActiveCardsResource)
    }

    fun getDetailAccount(request: ZalviFenDetailsCard) {
        zalviFenRepositoryObject.getFlowDetailAccount(getAccountDetailResource, request)
    }

    fun fetchAccountStatements(account: ZalviFenDetailsCard.ZalviFenDataDetailAccount, idUser: String) {
        viewModelScope.launch {
            account.isRefreshing = true
            cardDetailLiveData.postValue(account)

            // Statements are requested for the last listed period only
            val period: String = account.periodosMovimientos?.lastOrNull()?.let { periodo ->
                convertDateFormat("yyyy-MMMM", "yyyy-MM", periodo)
            } ?: return@launch

            val statements = zalviFenRepositoryObject.getAccountStatements(account.idEntidad, idUser, account.tipo, period)

            // Each card gets its own list copy instead of sharing one list.
            account.transactions.tarjetas.forEach { card ->
                card.estadoCuenta = ArrayList(statements)
            }

            account.isRefreshing = false
            cardDetailLiveData.postValue(account)
        }
    }

    fun fetchAllTransactions(account: ZalviFenDetailsCard.ZalviFenDataDetailAccount, idUser: String) {
        viewModelScope.launch {
            account.isRefreshing = true
            cardDetailLiveData.postValue(account)

            // Periods whose conversion yields null are dropped, and a null period list requests
            // with an empty list.
            val periods: List<String> = account.periodosMovimientos?.map { periodo ->
                convertDateFormat("yyyy-MMMM", "yyyy-MM", periodo)
            }?.filterNotNull() ?: emptyList()

            val transactions = zalviFenRepositoryObject.getAllTransactions(account.idEntidad, idUser, account.tipo, periods)

            account.transactions.tarjetas.forEach { card ->
                card.movimientos.clear()
                card.movimientos.addAll(transactions)
            }

            account.isRefreshing = false
            cardDetailLiveData.postValue(account)
        }
    }

    fun dropAccountDetail() {
        // Posting null clears the detail for observers.
        cardDetailLiveData.postValue(null)
    }
}
