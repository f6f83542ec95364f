package mx.com.lanlevo.core41.cash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.com.lanlevo.core41.cash.model.CreditInfo
import mx.com.lanlevo.core41.cash.model.ZalviFenOcrFunctions
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

class ZalviFenViewModel : BaseViewModel() {
    private var isLoading = false
    val zalviFenAPI = ZalviFenAPI()
    val ocrData: LiveData<Resource<ZalviFenOcrFunctions.Response>> = MutableLiveData()
    val validateCurp: LiveData<Resource<CreditInfo>> = MutableLiveData()

    fun getOcrDataAndValidaListaNominal() {
        if (isLoading) return

        // UNDISPATCHED runs the body at once, up to its first suspension, so loading is published
        // and isLoading is set before this call returns and a repeated call hits the guard.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            updateOcrData(Resource.loading(null), isActive)
            isLoading = true
            economicActivities.put(zalviFenAPI.fetchEconomicActivities(), true)
            val accountPhone =
                zalviFenAPI.getAccountPhone()
            if (accountPhone.status == ResourceStatus.ERROR) {
                updateOcrData(Resource.error(accountPhone.errorMessage, null), isActive)
                return@launch
            }
            val phone = accountPhone.data
            // A missing phone without an error status is still reported as an error.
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
            val firstOcrResult =
                zalviFenAPI.ocrFunctionsSync(StringVault.getString("101510"), phone, myLocation)
            if (firstOcrResult.status == ResourceStatus.ERROR) {
                updateOcrData(Resource.error(firstOcrResult.errorMessage, null), isActive)
                return@launch
            }
            // Runs only when the first OCR result has at least one entry, and its result is not
            // checked.
            firstOcrResult.data?.datosOcr?.getOrNull(0)?.let {
                zalviFenAPI.validaListaNominalSync(it, myLocation)
            }
            val secondOcrResult =
                zalviFenAPI.ocrFunctionsSync(StringVault.getString("101511"), phone, myLocation)
            if (secondOcrResult.status == ResourceStatus.ERROR) {
                updateOcrData(Resource.error(secondOcrResult.errorMessage, null), isActive)
                return@launch
            }
            // Only the first OCR result is published; the second is checked for error only.
            updateOcrData(firstOcrResult, isActive)
        }
    }

    // Publishes the resource only while the caller's scope is still active; the loading flag follows its status.
    private fun updateOcrData(resource: Resource<ZalviFenOcrFunctions.Response>, publish: Boolean) {
        if (publish) ocrData.put(resource, true)
        // Any non-loading status clears the flag, so every error return and the final publish
        // allow a new run.
        isLoading = resource.status == ResourceStatus.LOADING
    }
}
