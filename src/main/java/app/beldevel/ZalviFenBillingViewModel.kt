/*
 * Drives the billing screen. It builds a repository keyed by the session account, loads the card
 * list at construction, and holds the amount, the selected card and each request outcome in
 * LiveData. Collectors in this package write results through the companion accessors. Adding a
 * card runs fetchBilling, then reloads the cards so AddCardCollector can select the new one.
 * makePayment needs a selected card first; it also needs an amount, which starts at 0.0 unless
 * setAmount changes it.
 */
package app.beldevel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.volley.RequestQueue
import kotlin.math.abs
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.peltarex.ZalviFenRepository
import mx.com.lanlevo.core41.cash.model.ZalviFenBilling
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.webservices.volley.VolleyLiveData
import mx.com.lanlevo.volley.VolleyUtils
import selsarex.sistemastpe.com.paymentandservices.model.statements.Card
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling
import app.session.SessionManager

/**
 * ViewModel for ZalviFen Billing screen.
 */
class ZalviFenBillingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * If reading the session profile throws anything, the repository gets an empty account id
     * instead of failing construction.
     */
    private val repository: ZalviFenRepository = ZalviFenRepository(
        context = application,
        idUser = try {
            SessionManager.getInstance().getProfileVO().account
        } catch (_: Exception) {
            ""
        }
    )
    /**
     * This queue is stopped in onCleared.
     */
    private val requestQueue: RequestQueue = VolleyUtils.createRequestQueue(application)

    val selectedCard: VolleyLiveData<Card> = VolleyLiveData()
    internal val cardTokenResult = MutableLiveData<Resource<String>>()
    internal val billingResult = MutableLiveData<Resource<ResponseBilling>>()
    /**
     * Starts at 0.0, never null. setAmount stores the absolute value, so -150.5 becomes 150.5.
     */
    private val amount = MutableLiveData(0.0)
    internal val paymentResult = MutableLiveData<Resource<ZalviFenBilling.Response>>()
    internal val cardUpdateResult = MutableLiveData<Resource<ResponseBilling>>()

    /**
     * The card list starts loading as soon as the view model exists.
     */
    init {
        updatePaymentInfo()
    }

    fun getAmount(): LiveData<Double> = amount

    fun getPaymentResult(): LiveData<Resource<ZalviFenBilling.Response>> = paymentResult

    fun getCardUpdateResult(): LiveData<Resource<ResponseBilling>> = cardUpdateResult

    fun getBillingResult(): LiveData<Resource<ResponseBilling>> = billingResult

    fun setAmount(newAmount: Double) {
        amount.value = abs(newAmount)
    }

    fun resetPayment() {
        // Uses value rather than postValue, so it must be called on the main thread.
        paymentResult.value = null
    }

    fun selectCard(card: Card) {
        selectedCard.value = Resource.success(card)
    }

    fun makePayment(cvv: String) {
        // Returns without a request if no card has been selected. An amount never set still sends
        // 0.0.
        val account = amount.value ?: return
        val cardId = selectedCard.value?.data?.id ?: return

        viewModelScope.launch {
            repository.makePayment(account, cardId, cvv).collect(PaymentResultCollector(this@ZalviFenBillingViewModel))
        }
    }

    fun addCard(cardNumber: String, expMonth: String, expYear: String) {
        viewModelScope.launch {
            // Loading is posted first so observers see progress before fetchBilling suspends.
            cardUpdateResult.postValue(Resource.loading(null))

            val response = repository.fetchBilling(cardNumber, expMonth, expYear)
            // On error, the fetchBilling result itself becomes the card-update outcome, and the
            // card list is not reloaded.
            if (response.status == Status.ERROR) {
                cardUpdateResult.postValue(response)
                return@launch
            }

            repository.fetchBillingCards().collect(AddCardCollector(this@ZalviFenBillingViewModel, response, cardNumber))
        }
    }

    fun updatePaymentInfo() {
        viewModelScope.launch {
            repository.fetchBillingCards()
                .onStart {
                    // The token is fetched only while cardTokenResult is still null. onStart runs
                    // it before the card flow starts emitting.
                    if (cardTokenResult.value == null) {
                        cardTokenResult.postValue(repository.fetchBillingCardsSync())
                    }
                }
                .collect(PaymentInfoCollector(this@ZalviFenBillingViewModel))
        }
    }

    override fun onCleared() {
        requestQueue.stop()
        super.onCleared()
    }

    // Accesores usados por los colectores de flujos
    companion object {
        internal fun cardUpdateResultOf(vm: ZalviFenBillingViewModel) = vm.cardUpdateResult
        internal fun paymentResultOf(vm: ZalviFenBillingViewModel) = vm.paymentResult
        internal fun billingResultOf(vm: ZalviFenBillingViewModel) = vm.billingResult
    }
}
