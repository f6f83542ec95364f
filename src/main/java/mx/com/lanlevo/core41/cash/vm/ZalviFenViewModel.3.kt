package mx.com.lanlevo.core41.cash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.com.lanlevo.core41.cash.model.CreditInfo
import mx.com.lanlevo.core41.cash.model.Name
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.webservices.utils.Pooler
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

class ZalviFenViewModel : BaseViewModel() {

    val pooler: Pooler
    val isValidRfc: MutableLiveData<Resource<ZalviFenRfc.Response>>

    private var refreshAccountJob: Job? = null
    val zalviFenAPI: ZalviFenAPI

    private val validateCurp: LiveData<Resource<CreditInfo>>

    private var isLoading = false


    fun validateCurpAndName(curp: String) {
        if (!isLoading) {
            // UNDISPATCHED runs this block on the caller's thread up to its first suspension, so
            // isLoading is already true when launch returns and a second call is ignored.
            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                isLoading = true
                val datosOcr = ocrData.value?.data?.datosOcr

                // Only the first OCR entry is used; a null or empty list leaves every OCR name
                // field at the default text.
                val datoOcr = if (datosOcr?.isNotEmpty() == true)
                    datosOcr[0]
                else
                    null

                updateValidateCurp(Resource.loading(null), isActive)


                var validaCurpResponse = zalviFenAPI.validateCurpSync(curp, myLocation)
                if (validaCurpResponse.status == ResourceStatus.ERROR
                    || validaCurpResponse.data?.curpValidation == false
                ) {
                    // CURP rejected: report the remaining validation attempts, if any
                    val revolvingCredit = zalviFenAPI
                        .getZalviFenRevolvingCreditObjectSync()

                    // A missing attempt count becomes 0 here, but the next check compares the raw
                    // value with 0, so a null count skips both branches and reports the CURP
                    // response's own error instead.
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
                // The RFC is written into the existing value and then reposted; when isValidRfc
                // holds no data, nothing is set and idle is posted with null.
                isValidRfc.value?.data?.rfc = validaCurpResponse.data?.getRfc()
                isValidRfc.postValue(Resource.idle(isValidRfc.value?.data))

                val datosSFResponse = zalviFenAPI
                    .getDatosSF()
                if (datosSFResponse.status == ResourceStatus.ERROR) {
                    updateValidateCurp(Resource.error(datosSFResponse.errorMessage, null), isActive)
                    return@launch
                }

                // An empty datosSf list gives null, so all three SF name fields fall back to the
                // default text.
                val datosSF = datosSFResponse.data?.datosSf?.getOrNull(0)

                val defaultText = StringVault.getString("101515")

                val name = Name(
                    validaCurpResponse.data?.getName() ?: defaultText,
                    validaCurpResponse.data?.getPaternalSurname()
                        ?: defaultText,
                    validaCurpResponse.data?.getMaternalSurname()
                        ?: defaultText
                )

                val name2 = Name(
                    datosSF?.getNombre() ?: defaultText,
                    datosSF?.getApellidoP() ?: defaultText,
                    datosSF?.getApellidoM() ?: defaultText
                )

                val name3 = Name(
                    datoOcr?.nomb ?: defaultText,
                    datoOcr?.appat ?: defaultText,
                    datoOcr?.apmat ?: defaultText
                )

                // Names from CURP, SF and OCR are compared together; any field a source lacks
                // carries the default text.
                var comparaNombresResponse =
                    zalviFenAPI.comparaNombresSync(name, name2, name3, myLocation)
                if (comparaNombresResponse.status == ResourceStatus.ERROR) {
                    updateValidateCurp(Resource.error(comparaNombresResponse.errorMessage, null), isActive)
                    return@launch
                }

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

    private fun updateValidateCurp(data: Resource<CreditInfo>, isActive: Boolean) {
        // Results are only published while the launching scope is still active
        if (isActive) {
            validateCurp.put(data, true)
        }
        // Any non-loading status clears isLoading, so each terminal result, success or error,
        // allows validation to run again.
        isLoading = data.status == ResourceStatus.LOADING
    }

    private var refreshTj: LiveData<Resource<Boolean>>? = null

    override fun onCleared() {
        super.onCleared()
        pooler.stop()
        pooler.clear()
    }

    private fun refreshAccounts() {
        // UNDISPATCHED starts collecting immediately on the calling thread, before the previous
        // job is cancelled below.
        val job = GlobalScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED){
            flowAccount.collect {
                val resource = RefreshAccounts(myLocation)()
                when(resource.status) {
                    // TIME_TO_REFRESH_ACCOUNTS is in seconds; a value of 30 waits 30000 ms before
                    // the next emission is handled.
                    ResourceStatus.SUCCESS -> delay(1000L * EmisorCashCommons.TIME_TO_REFRESH_ACCOUNTS)
                    ResourceStatus.ERROR -> {
                        // A 403 publishes the error and stops the loop; any other error waits and
                        // retries on the next emission.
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
        // Only the newest loop stays referenced.
        refreshAccountJob?.cancel()
        refreshAccountJob = job
    }

}
