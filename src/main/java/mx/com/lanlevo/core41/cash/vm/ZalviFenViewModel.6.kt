package mx.com.lanlevo.core41.cash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.strings.StringVault
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mx.talrolor.onboarding.AppBuildConfig
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardRequest
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

class ZalviFenViewModel : BaseViewModel() {
    val zalviFenAPI = ZalviFenAPI()
    lateinit var virtualCVV: LiveData<Resource<CvvResponse>>
    lateinit var physicalNip: LiveData<Resource<ZalviFenPhysicalNip.Response>>
    val requestPhysicalCard = MutableLiveData<Resource<RequestPhysicalCardIntent?>>()

    fun toogleCardState(element: ZalviFenDetailsCard.ZalviFenDataDetailAccount?) {
        // A missing id, entity or card type silently skips the toggle.
        if (element == null) return
        val idTarjeta = element.idTarjeta ?: return
        val idEntidad = element.idEntidad ?: return
        val tipoTarjeta = element.tipoTarjeta ?: return

        GlobalScope.launch(Dispatchers.IO) {
            // A blocked card sends true, so the call asks for the opposite of the current state. A
            // null isBlocked counts as not blocked.
            val isActiveCard = (element.isBlocked == true)
            val request = zalviFenAPI.toogleCardStateSync(idTarjeta, idEntidad, tipoTarjeta, isActiveCard, myLocation)
            if (request.status == ResourceStatus.SUCCESS) {
                // Only a successful toggle waits 2.5 s and reloads accounts. A failure posts
                // nothing.
                Thread.sleep(2500)
                refreshAccounts()
            }
        }
    }

    fun createVirtualCVV(account: ZalviFenDetailsCard.ZalviFenDataDetailAccount?) {

        // virtualCVV must be assigned a MutableLiveData before this runs, or the read and casts
        // below throw. A missing restTime counts as 0.
        val restTime = (virtualCVV.value?.data as CvvResponse?)?.restTime ?: 0

        // A CVV that is still valid is not requested again
        if (restTime > 0) return

        if (account == null) return
        val idTarjeta = account.idTarjeta ?: return
        val idEntidad = account.idEntidad ?: return
        val tipoTarjeta = account.tipoTarjeta ?: return

        GlobalScope.launch(Dispatchers.IO) {
            (virtualCVV as MutableLiveData).postValue(Resource.loading(null))
            val request = zalviFenAPI.getVirtualCVVSync(idTarjeta, idEntidad, tipoTarjeta)
            if (request.status == ResourceStatus.SUCCESS){
                flow {
                    emit(request)
                }.collect {
                    (virtualCVV as MutableLiveData).postValue(it)
                }
            }else {
                (virtualCVV as MutableLiveData).postValue(Resource.error(request.errorMessage, null))
            }


        }

    }

    fun resetPhysicalNip(){
        (physicalNip as MutableLiveData).postValue(Resource.success(null))
    }
    fun showPhysicalNip(account: ZalviFenDetailsCard.ZalviFenDataDetailAccount?) {

        val terminacionTarjeta = account?.terminacionTarjeta ?: return

        GlobalScope.launch(Dispatchers.IO) {
            (physicalNip as MutableLiveData).postValue(Resource.loading(null))

            (physicalNip as MutableLiveData).postValue(zalviFenAPI.getPhysicalNipSync(terminacionTarjeta))
        }
    }

    fun setPhysicalRequestIntent(color: ZalviFenCardResume.CardColor, cardName: String) {
        val physicalCardIntent = requestPhysicalCard.value?.data
        // Uses the synchronous setter, so call this on the main thread. Copying keeps any sent and
        // order already stored.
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


    fun sendPhysicalCardRequest() {
        // Starts undispatched so the intent is read on the calling thread before the first
        // suspension. If no intent is set, nothing is sent and nothing is posted.
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {

            val physicalCardIntent = requestPhysicalCard.value?.data ?: return@launch
            requestPhysicalCard.postValue(Resource.loading(physicalCardIntent.copy()))

            // Without a focused account this returns with the state left as loading.
            val accountOnFocus = this@ZalviFenViewModel.accountOnFocus.value ?: return@launch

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
            // Accounts are reloaded whatever the outcome, including errors.
            refreshAccounts()

            // Used on both success and error whenever the response carries no order.
            val orderFallback = StringVault.get("101432")
            val order = (request.data as ZalviFenPhysicalCardRequest.Response?)?.orden

            when (request.status) {
                ResourceStatus.SUCCESS -> {
                    requestPhysicalCard.postValue(
                            Resource.success(
                                    physicalCardIntent.copy(
                                            sent = true,
                                            order = order ?: orderFallback
                                    )
                            )
                    )
                }
                ResourceStatus.ERROR -> {
                    requestPhysicalCard.postValue(
                            Resource.error(request.errorMessage,
                                    physicalCardIntent.copy(
                                            sent = false,
                                            order = order ?: orderFallback
                                    )
                            )
                    )
                }
                else -> {
                    // Any other status keeps the intent in loading with sent and order unchanged.
                    requestPhysicalCard.postValue(Resource.loading(physicalCardIntent.copy()))
                }
            }


        }
    }
}
