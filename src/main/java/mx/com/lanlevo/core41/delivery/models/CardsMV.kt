/*
 * Holds the payment-card state for screens as LiveData: the fetched card list, the selected card,
 * a virtual CVV countdown and a NIP check result. Card lists arrive through cardsAPI.getCards,
 * either into responseListener, which in delivery mode picks a default selection, or into the
 * private getCards, which runs after addCard and looks for the new card by its trailing digits.
 * Adding a card posts encrypted fields and the session cookie on a private Volley queue, which
 * onCleared stops. The CVV countdown runs in a coroutine kept in timer.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.RetryPolicies
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import app.session.CookieStore
import app.session.CryptoUtils
import app.util.AppLog
import com.android.volley.VolleyError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.DeliveryRetryPolicy
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.ConfigurableView
import mx.com.lanlevo.core41.delivery.webservices.BankUtils
import mx.com.lanlevo.core41.delivery.webservices.ResponseBilling
import mx.com.lanlevo.core41.delivery.webservices.payments.CardsAPI
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card
import mx.com.lanlevo.core41.delivery.webservices.tpcredit.DeliveryTpNip
import mx.com.lanlevo.core41.delivery.webservices.tpcredit.TPCreditCardAPI
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.webservices.volley.VolleyLiveData
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import com.android.volley.RequestQueue
import com.android.volley.Response as Response2

class CardsMV(val context: Application, val cardsAPI: CardsAPI) : BaseViewModel(context), ConfigurableView {
    private val creditCardAPI: TPCreditCardAPI
    private val mRequestQueue: RequestQueue
    private val selectedCard: VolleyLiveData<Card> = VolleyLiveData()
    private val cards: VolleyLiveData<List<Card>> = VolleyLiveData()
    val tpCreditCardCVV: LiveData<Resource<CVVExpress>?> = MutableLiveData<Resource<CVVExpress>?>(null)
    /**
     * Running CVV countdown job; it is cancelled before a new one starts and on reset, so only one
     * job updates tpCreditCardCVV.
     */
    var timer: Job? = null
    val isTpNipSuccess = MutableLiveData<Resource<Boolean>>(null)

    //este es el listener que recibe la lista de tarjetas despues de una respuesta en cardsAPI.getCards
    private var responseListener: (Resource<List<Card>>) -> Unit = {
        cards.setValue(it)
        if (viewConfig == MarketType.DELIVERY) {
            // Only in delivery mode: an existing selection is kept, otherwise the first card
            // becomes the selection, or null when the list is empty; a failed fetch marks the
            // selection as an error only when nothing was selected.
            when (it.status) {
                Status.SUCCESS -> if (selectedCard.value == null || selectedCard.value!!.data == null) {
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        selectedCard.value = Resource.success(it.data!![0])
                    } else if (selectedCard.value == null || selectedCard.value!!.data == null) {
                        selectedCard.value = Resource.success(null)
                    }
                }
                Status.ERROR -> if (selectedCard.value == null || selectedCard.value!!.data == null) selectedCard.value = Resource.error(VolleyError(), null)
                else -> {
                }
            }
        }
    }

    /**
     * The account comes from the profile selected when the model is created, and creditCardAPI is
     * built once with it.
     */
    init {
        val account = ProfilePrefs.getPerfilSeleccionado().profileVO.account
        creditCardAPI = TPCreditCardAPI(context, account)
        mRequestQueue = VolleyUtils.newRequestQueue(context)
    }

    override fun onCleared() {
        // Stops the private queue so pending card requests stop dispatching once the model is
        // cleared.
        mRequestQueue.stop()
        super.onCleared()
    }

    private fun addCard(
        cardNumber: String,
        expMonth: String,
        expYear: String,
        listener: Response2.Listener<Boolean>
    ) {
        // Each field is encrypted separately; the alias is the name of the card type detected from
        // the plain number.
        val encryptedCardNumber = CryptoUtils.encryptSafeDefault(cardNumber)
        val encryptedExpMonth = CryptoUtils.encryptSafeDefault(expMonth)
        val encryptedExpYear = CryptoUtils.encryptSafeDefault(expYear)
        val encryptedAlias = CryptoUtils.encryptSafeDefault(BankUtils.getCardType(cardNumber).name)
        val session = CookieStore.getSessionCookie()
        val params = "type=679" +
                "&isRecurrent=false" +
                "&cardNumber=$encryptedCardNumber" +
                "&expMonth=$encryptedExpMonth" +
                "&expYear=$encryptedExpYear" +
                "&aliasProvider=$encryptedAlias" +
                "&session=$session"
        // On success the list is reloaded to find the new card, and the listener gets true only if
        // it is found; on failure the selection becomes an error and the listener gets false.
        val request = GsonRequest(RetryPolicies.baseUrl + "Admin",
                params,
                ResponseBilling::class.java,
                null,
                Response2.Listener { _: ResponseBilling? -> getCards(cardNumber, listener) },
                Response2.ErrorListener { err: VolleyError? ->
                    selectedCard.value = Resource.error(err, null)
                    listener.onResponse(false)
                })

        request.setTag("DELIVERY")
        request.setRetryPolicy(DeliveryRetryPolicy.default)
        mRequestQueue.add(request)
    }

    private fun getCards(lastCard: String, listener: Response2.Listener<Boolean>) {
        cardsAPI.getCards { listResource: Resource<List<Card>> ->
                    cards.value = listResource
                    var found = false
                    if (listResource.status === Status.SUCCESS) {
                        if (!listResource.data.isNullOrEmpty()) {
                            for (card in listResource.data) {
                                // Keeps the characters from index 12 on, so 1234567812345678
                                // matches by 5678; a number shorter than 12 characters throws.
                                val lastXChars = lastCard.substring(12)
                                if (card.cardnumber.endsWith(lastXChars)) {
                                    AppLog.logDebug("NUMBERRRR", lastXChars)
                                    found = true
                                    selectedCard.value = Resource.success(card)
                                    break
                                }
                            }
                        }
                        // A successful list without the added card still counts as a failure for
                        // both the selection and the listener.
                        if (!found) selectedCard.value = Resource.error(VolleyError(), null)
                        listener.onResponse(found)
                    } else if (listResource.status === Status.ERROR) {
                        selectedCard.value = Resource.error(VolleyError(), null)
                        listener.onResponse(false)
                    }
                }
    }

    fun getSelectedCard(): VolleyLiveData<Card> {//adquiere la tarjeta seleccionada
        // A fetch starts only in delivery mode, when nothing is selected yet or the last attempt
        // failed; loading is set first so observers see it until responseListener replaces it.
        if (viewConfig == MarketType.DELIVERY) {
            if (selectedCard.value != null) {
                if (selectedCard.value!!.status === Status.ERROR) {
                    selectedCard.setValue(Resource.loading(null))
                    fetchCards()
                }
            } else {
                selectedCard.setValue(Resource.loading(null))
                fetchCards()
            }
        }
        return selectedCard
    }

    fun getVirtualCVVExpress() {
        tpCreditCardCVV.put(Resource.loading(null))
        creditCardAPI.getVirtualCVVExpress { result ->
            if(result.status == Status.ERROR) {
                tpCreditCardCVV.put(Resource.error(result.errorMessage, null))
            } else {
                //cuenta regresiva de la vigencia del CVV, un segundo a la vez
                timer?.cancel()
                timer = this.launch {
                    // Starts from the timeRemain of the value currently held, or 300 seconds
                    // (5:00) when there is none.
                    var remainingSeconds = tpCreditCardCVV.value?.data?.timeRemain ?: 5 * 60
                    delay(1000L)
                    while (true) {
                        val minutes = remainingSeconds / 60
                        val seconds = remainingSeconds % 60
                        // Formats seconds as m:ss, so 65 becomes 1:05 and 9 becomes 0:09.
                        val pretty = "$minutes:${if (seconds < 10) "0${seconds}" else "${seconds}"}"
                        tpCreditCardCVV.put(Resource.success(CVVExpress(result.data?.cvv ?: "", remainingSeconds, pretty)), true)
                        // The old value is compared before the decrement, so 0 is still shown as
                        // 0:00 for one tick and then the CVV is cleared.
                        if (remainingSeconds-- <= 0) {
                            tpCreditCardCVV.put(null, true)
                            break
                        } else
                            delay(1000L)
                    }
                }
            }
        }
    }

    /**
     * Stops the countdown and clears the CVV value.
     */
    fun onCVVExpressReseted() {
        timer?.cancel()
        tpCreditCardCVV.put(null)
    }

    fun setSelectedCard(card: Card?) {
        selectedCard.setValue(Resource.success(card))
    }

    fun tryTpNip(nip: String) {
        // An empty NIP is answered with false at once, without a network call.
        if(nip == "") {
            isTpNipSuccess.postValue(Resource.success(false))
            return
        }
        // validateNipSync blocks, so it runs on the IO dispatcher and results go back through
        // postValue.
        GlobalScope.launch(Dispatchers.IO) {
            isTpNipSuccess.postValue(Resource.loading(false))
            val result = creditCardAPI.validateNipSync(nip)
            when (result.status) {
                Status.SUCCESS -> isTpNipSuccess.postValue(Resource.success((result.data as DeliveryTpNip.Response?)?.isValid ?: false))
                // A request error is reported as a successful false, so observers only see valid
                // or not valid.
                Status.ERROR -> isTpNipSuccess.postValue(Resource.success(false))
                else -> {
                }
            }
        }
    }

    fun getCards(): VolleyLiveData<List<Card>> {
        // Loading is set only on the first call, so a refresh keeps showing the cached list until
        // responseListener replaces it.
        if (cards.value == null) {
            cards.setValue(Resource.loading(null))
        }
        fetchCards()
        return cards
    }

    fun getCachedCards(): VolleyLiveData<List<Card>> {
        return cards
    }

    fun addNewCard(
        cardNumber: String,
        expMonth: String,
        expYear: String,
        listener: Response2.Listener<Boolean>
    ) {
        addCard(cardNumber, expMonth, expYear, listener)
    }

    fun fetchCards() {
        cardsAPI.getCards(responseListener)//Web service que devuelve una respuesta con la lista de tarjetas
    }

    fun onResultNipObserved() {
        // Resets the NIP result to null after an observer has handled it.
        isTpNipSuccess.put(null)
    }

    /**
     * One tick of the CVV countdown: the code, seconds left and the same time as m:ss.
     */
    data class CVVExpress(val cvv: String, val timeRemain: Int, val prettyTimeRemain: String)
}
