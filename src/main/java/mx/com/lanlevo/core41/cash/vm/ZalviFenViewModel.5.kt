package mx.com.lanlevo.core41.cash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.model.ZalviFenUserState
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

class ZalviFenViewModel(
    val zalviFenAPI : ZalviFenAPI = ZalviFenAPI()
) :  BaseViewModel(){

    val accountsInfo = MutableLiveData<Resource<ZalviFenAccountsResponse>>()
    val isValidRfc = MutableLiveData<Resource<ZalviFenRfc.Response>>()

    private val accountOnFocus = MutableLiveData<ZalviFenDetailsCard
        .ZalviFenDataDetailAccount>()
    val transactionOnFocus: LiveData<ZalviFenTransactionsBundle.
    Response.ZalviFenTransaction> = MutableLiveData()

    val activeVirtualIntent = MutableLiveData<Resource<ActiveVirtualCardIntent>>()

    val isTpNipSuccess = MutableLiveData<Resource<Boolean>>()

    fun validateTfc(rfc : String): LiveData<Resource<ZalviFenRfc.Response>> {
        // an RFC must have exactly 13 characters
        if (rfc.length != 13) {
            // No request is sent; the last data is kept so the error does not clear it.
            isValidRfc.postValue(Resource.error(VolleyError(StringVault.getString("101596"))
                ,isValidRfc.value?.data))
            return isValidRfc
        }

        isValidRfc.postValue(Resource.loading(isValidRfc.value?.data))

        GlobalScope.launch(Dispatchers.IO) {
            val response = zalviFenAPI.validateRfcSync(rfc = rfc)
            // A SUCCESS result is assumed to carry data; null data here throws.
            if (response.status == ResourceStatus.SUCCESS &&
                response.data!!.isValid) {
                val nombre = jobLD.value;
                // The contract is requested only when jobLD holds a non-empty value.
                if(nombre != null && nombre.isNotEmpty()){

                    response.data?.rfc?.let { zalviFenAPI.createRevolvingCreditContractSync(rfc = it, nombre = nombre) }

                }

                val _terms = terms

            }
            // keep the name already known for this RFC
            val isValidRfcData = isValidRfc.value?.data
            // This overwrites any name in the response, with null when no earlier result exists.
            response.data?.nombre = isValidRfcData?.nombre

            isValidRfc.postValue(response)
        }

        return isValidRfc
    }



    public fun getAccountOnFocus() : LiveData<ZalviFenDetailsCard.ZalviFenDataDetailAccount> {
        return accountOnFocus
    }


    fun tryTpNip(nip: String) {

        GlobalScope.launch(Dispatchers.IO) {
            isTpNipSuccess.postValue(Resource.loading(false))

            val result = zalviFenAPI.validateNipSync(nip)
            when(result.status) {
                // A LOADING result posts nothing, so the state stays at loading.
                ResourceStatus.LOADING -> {

                }
                ResourceStatus.SUCCESS -> {
                    isTpNipSuccess.postValue(Resource.success(result.data?.isValid == true))
                }
                ResourceStatus.ERROR -> {
                    // on error the NIP is treated as not valid
                    isTpNipSuccess.postValue(Resource.success(false))
                }
            }
        }

    }


    fun resetTpNip(){
        isTpNipSuccess.postValue(Resource.success(false))
    }


    fun putCardOnFocus(tokenCard : String): Boolean {
        // Searches the cards of every account and takes the first card whose idTarjeta matches.
        // The whole accounts response is attached to it.
        accountsInfo.value?.data?.cuentas?.flatMap { it
            .detailsCard?.tarjetas ?: listOf() }?.find { it.idTarjeta == tokenCard }
            ?.also { dataDetail ->
                dataDetail.accounts = accountsInfo.value?.data
                // setValue throws IllegalStateException off the main thread, so this falls back to
                // postValue. The posted value may not be readable yet when true is returned.
                try { accountOnFocus.value = dataDetail} catch (ig: IllegalStateException) { accountOnFocus.postValue(dataDetail)}
                return true
            }
        // Also reached when the accounts are not loaded yet.
        return false
    }

    fun putTransactionOnFocus(transaction : ZalviFenTransactionsBundle.Response.ZalviFenTransaction) {
        (transactionOnFocus as MutableLiveData).postValue(transaction)
    }

    fun fetchAccountStatements(){
        // Without a focused account or card id, nothing is loaded.
        val account = accountOnFocus.value ?: return
        val cardToLoad = account.idTarjeta ?: return
        GlobalScope.launch(Dispatchers.IO) {


            loadAccountStatements(
                account = account,
                rootVM = this@ZalviFenViewModel,
                cardToLoad = cardToLoad)


        }
    }

    fun setVirtualActivationIntent( curp: String) {

        // Keeps the other fields of an existing intent and replaces only the curp.
        activeVirtualIntent.postValue(Resource.loading(activeVirtualIntent.value?.data?.copy(curp = curp)
            ?: ActiveVirtualCardIntent( curp = curp)))
    }

    fun tryActiveVirtualCard() {
        // Does nothing until setVirtualActivationIntent has stored a curp.
        val curp = activeVirtualIntent.value?.data?.curp ?: return


        GlobalScope.launch(Dispatchers.IO) {

            activeVirtualIntent.postValue(Resource.loading(activeVirtualIntent.value?.data))
            // Case_0 is used when the accounts are not loaded.
            val userType = accountsInfo.value?.data?.let { ZalviFenUserState.from(it) }
                ?: ZalviFenUserState.Case_0
            if(userType == ZalviFenUserState.Case_2_sub) {
                val flow = zalviFenAPI.acceptTermsCase2Sub()
                flow.collect(Case2SubTermsCollector(this@ZalviFenViewModel, curp))
            } else {
                val flow = zalviFenAPI.acceptTerms()
                flow.collect(TermsCollector(this@ZalviFenViewModel, curp))
            }

        }



    }
}
