package mx.com.lanlevo.core41.cash.vm

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import com.android.volley.Response
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import mx.melberio.activation.core.BuildConfig
import mx.melberio.activation.core.session.SessionManager
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenCompraDeliveryCredito
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditToken
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.delivery.webservices.utils.Pooler
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

/**
 * Lets resetDeliveryPayState post null, which clears the last payment result for observers.
 */
@SuppressLint("NullSafeMutableLiveData")
class ZalviFenViewModel : BaseViewModel() {

    lateinit var zalviFenAPI : ZalviFenAPI
        private set

    private var myLocation: Pair<Double, Double> = Pair(0.0, 0.0)

    private val terms = MutableLiveData<Resource<ZalviFenTermsConditions.GetResponse>>()
    val accountOnFocus = MutableLiveData<ZalviFenDetailsCard.ZalviFenDataDetailAccount>()
    val isValidRfc = MutableLiveData<Resource<ZalviFenRfc.Response>>()
    val jobLD = MutableLiveData<String>()

    // Keeps the location and sends it with every request as headers
    fun setCoords(latitude: Double, longitude: Double) {
        myLocation = latitude to longitude
        // The session headers go out with every request, so changing the location here changes it
        // for every later call.
        SessionManager.getInstance().cacaoHeaders[StringVault.decryptSafe("101571")] = latitude.toString()
        SessionManager.getInstance().cacaoHeaders[StringVault.decryptSafe("101572")] = longitude.toString()
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * *
     *
     * Revolving Credit Pay Delivery
     *
     * * * * * * * * * * * * * * * * * * * * * * * * */

    // Pay Delivery
    private val deliveryPaymentState: LiveData<Resource<ZalviFenCompraDeliveryCredito.Response>> = MutableLiveData()

    fun payDeliveryCart(
        cartId: String,
        commerceId: String,
        entity: String = StringVault.decryptSafe("101548"),
        paymentMode: String,
        cardId: String? = null,
        cvv: String? = null) {

        // UNDISPATCHED runs the API call on the caller's thread up to its first suspension and
        // then continues on IO, so the result has to be posted.
        viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            // If setCoords was never called, the request is sent with coordinates 0.0, 0.0.
            val s = zalviFenAPI.payDeliveryCart(
                cartId,
                myLocation.first,
                myLocation.second,
                commerceId,
                entity, paymentMode, cardId, cvv)
            // collectLatest cancels handling of an emission when a newer one arrives. Only the
            // latest payment state is posted.
            s.collectLatest {
                (deliveryPaymentState as MutableLiveData<Resource<ZalviFenCompraDeliveryCredito.Response>>).postValue(it)
            }
        }
    }

    private lateinit var pooler: Pooler
    private val minutesLeft = MutableLiveData<Double>()

    fun startTimer() {
        val currentTimerTime = 5.0
        // setValue has to run on the main thread. The pooler must be set before this call or it
        // throws UninitializedPropertyAccessException.
        minutesLeft.value = currentTimerTime
        pooler.resume()
    }

    fun resetDeliveryPayState() {
        (deliveryPaymentState as MutableLiveData<Resource<ZalviFenCompraDeliveryCredito.Response>>).postValue(null)
    }

    fun requestCode(phone: String,
                    listener: Response.Listener<ZalviFenRevolvingCreditToken.Response>,
                    errorListener: Response.ErrorListener
    ) {
        zalviFenAPI.requestCode(phone, listener, errorListener)
    }

    fun validateCode(code: String,
                     remember: Boolean,
                     phone: String,
                     auth: String,
                     listener: Response.Listener<ZalviFenRevolvingCreditToken.Response>,
                     errorListener: Response.ErrorListener) {

        zalviFenAPI.validateCode(code, remember, phone, auth, listener, errorListener)
    }

    fun getContactDetailsToken(listener: Response.Listener<ZalviFenRevolvingCreditToken.UserDetailResponse>,
                               errorListener: Response.ErrorListener) {
        zalviFenAPI.getContactDetailsToken(listener, errorListener)
    }

    private val finishKaralundyProcess: LiveData<Resource<String>>
        get() = _finishKaralundyProcess
    private val _finishKaralundyProcess = MutableLiveData<Resource<String>>()

    fun finishKaralundyProcess(phone: String) {
        viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            val s = zalviFenAPI.finishKaralundyProcess(phone, BuildConfig.VERSION_NAME)
            s.collect {
                _finishKaralundyProcess.postValue(it)
            }
        }
    }

    fun createContract() {
        terms.postValue(Resource.loading(ZalviFenTermsConditions().GetResponse()))
        val job = jobLD.value
        // Does nothing without a job value. The loading state above has already been posted by
        // then.
        if (job.isNullOrEmpty()) return
        // Runs only after an RFC has been validated and returned data.
        isValidRfc.value?.data?.let {
            launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                zalviFenAPI.createRevolvingCreditContractSync(it.rfc, job)
                // Terms are fetched after the contract call returns, so they reflect the new
                // contract.
                getTerms()
            }
        }
    }

    var resultAllMovements : List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> = mutableListOf()
    val mapa : MutableMap<String, ArrayList<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>> = mutableMapOf()

    fun fetchAllTransactions() {
        // Returns quietly when no account is in focus or the account has no card id.
        val account = accountOnFocus.value ?: return
        val idTarjeta = account.idTarjeta ?: return
        GlobalScope.launch(Dispatchers.IO) {
            fetchAllTransactionsBlock(
                account,
                getIdCard = idTarjeta
            )
        }
    }

}
