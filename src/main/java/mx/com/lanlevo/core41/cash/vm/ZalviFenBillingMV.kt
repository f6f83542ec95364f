/*
 * View model for a card payment screen that loads the account holder's name and saved cards
 * through ZalviFenAPI, tracks the chosen card and amount, and submits payments and new cards, with
 * each result exposed as LiveData. Cards flow from getPaymentMethods into _cards. makePayment
 * reads the stored amount and selected card, so both must be set first. addCard reloads the card
 * list afterwards to find and select the new card.
 */
package mx.com.lanlevo.core41.cash.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.strings.StringVault

import com.android.volley.RequestQueue
import com.android.volley.VolleyError

import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import app.billing.model2.PaymentCard
import app.billing.model2.ServiceResponse2

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.ResponseLiveData
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.com.lanlevo.core41.cash.model.ZalviFenBilling
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

class ZalviFenBillingMV(application: Application) : AndroidViewModel(application) {
    /**
     * The account comes from the selected profile. If reading it throws, a vault string is used
     * instead.
     */
    private val zalviFenAPI = ZalviFenAPI(
        application,
        try {
            ProfilePrefs.getPerfilSeleccionado().profileVO.account
        } catch (e: Exception) {
            StringVault.decryptSafe("101306")
        }!!
    )
    val selectedCard = ResponseLiveData<PaymentCard>()

    private val _titularName = MutableLiveData<Resource<String>>()
    private val _cards = MutableLiveData<Resource<ServiceResponse2>>()
    private val _billingAmount = MutableLiveData(0.0)
    private val _numberOfCardTotalplay = MutableLiveData(StringVault.decryptSafe("101306"))

    private val _billingResult = MutableLiveData<Resource<ZalviFenBilling.Response>>()
    private val _addCardResult = MutableLiveData<Resource<ServiceResponse2>>()

    private val mRequestQueue: RequestQueue = VolleyUtils.newRequestQueue(application)

    fun updatePaymentInfo(entity: String?) {
        viewModelScope.launch{
            // onStart runs before the flow's first emission, so the holder name is posted ahead of
            // the first card result. Each call launches a separate collection.
            zalviFenAPI.fetchBillingCards(entity)
                // The holder name is only fetched once
                .onStart { if(_titularName.value == null) _titularName.postValue(zalviFenAPI.fetchTitularName()) }
                .collect{ _cards.postValue(it) }
        }
    }

    fun clearResult() { _billingResult.value = null }

    fun getBillingResult(): LiveData<Resource<ZalviFenBilling.Response>> = _billingResult
    /**
     * Nothing is launched when there is no selected card id. The amount starts at 0.0, so it is
     * not null unless it is set to null elsewhere.
     */
    fun makePayment(entity: String, cvv: String) {
        _billingAmount.value?.let {amount ->
            selectedCard.value?.data?.id?.let { cardId ->
                viewModelScope.launch {
                    zalviFenAPI.makePayment(amount, cardId, cvv, entity).collect {
                        _billingResult.postValue(it)
                        if(it.status == ResourceStatus.SUCCESS) {
                        }
                    }
                }
            }

        }
    }

    fun addCard(cardNumber: String, expMonth: String, expYear: String, entity: String?) {
        viewModelScope.launch {
            // This uses postValue from the coroutine, so observers may see LOADING after the
            // launch returns.
            _addCardResult.postValue(Resource.loading(null))
            val result = zalviFenAPI.addCard(cardNumber, expMonth, expYear)
            if(result.status == ResourceStatus.ERROR) {
                _addCardResult.postValue(result)
                return@launch
            }
            // The list is fetched again to find the stored form of the new card.
            zalviFenAPI.fetchBillingCards(entity).collect {
                // Loading emissions are skipped so that only a final result reaches
                // _addCardResult.
                if(it.status == ResourceStatus.LOADING) return@collect
                if(it.status == ResourceStatus.SUCCESS)
                    _cards.postValue(it)
                // A stored number matches if it ends the typed number. For example, stored "1111"
                // matches typed "4111111111111111".
                it.data?.responseVO?.balanceDataVo?.arrayCards?.firstOrNull { card ->
                    cardNumber.endsWith(card.cardnumber)
                }?.let { card ->
                    setSelectedCard(card)
                    _addCardResult.postValue(result)
                } ?: run {
                    // This is posted when no card matches, including a fetch that returned no
                    // data.
                    _addCardResult.postValue(Resource.error(VolleyError(StringVault.decryptSafe("101274")), null))
                }
            }
        }
    }

    fun getCardResult(): LiveData<Resource<ServiceResponse2>> = _addCardResult
    /**
     * Each call starts a new fetch, but the method always returns the same _cards LiveData.
     */
    fun getPaymentMethods(entity: String?): LiveData<Resource<ServiceResponse2>> {
        updatePaymentInfo(entity)
        return _cards
    }

    fun setSelectedCard(card: PaymentCard?) { selectedCard.value = (Resource.success(card)) }
    /**
     * The sign is dropped, so -150.0 is stored as 150.0.
     */
    fun setBillingAmount(amount: Double) { _billingAmount.value = (kotlin.math.abs(amount)) }
    fun getBillingAmount(): LiveData<Double> = _billingAmount
    fun setNumberOfCardTotalplay(number: String) { _numberOfCardTotalplay.value = (number) }
    fun getNumberOfCardTotalplay(): LiveData<String> = _numberOfCardTotalplay
}
