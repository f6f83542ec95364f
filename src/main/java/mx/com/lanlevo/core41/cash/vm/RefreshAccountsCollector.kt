/*
 * Collects a flow of account response resources and posts each one to the view model's accounts
 * info while the scope is active. On a successful resource it also runs the view model's resource
 * queue, then posts the last transactions derived from that response.
 */
package mx.com.lanlevo.core41.cash.vm

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse

/**
 * Publica la información de cuentas y, si la carga fue exitosa, descarga los recursos
 * y publica las últimas transacciones.
 */

internal class RefreshAccountsCollector<T>(
    private val scope : CoroutineScope,
    private val model: ZalviFenViewModel,
) : FlowCollector<Resource<ZalviFenAccountsResponse>> {
    override suspend fun emit(value: Resource<ZalviFenAccountsResponse>) {
        // Values are posted whatever their status, so observers also see non-success states.
        // Nothing is posted once the scope stops being active.
        if (scope.isActive) (model.accountsInfo as MutableLiveData<Resource<ZalviFenAccountsResponse>>).postValue(value)
        // Activity is checked again here because it may have ended after the first post. Since
        // postValue can coalesce, observers may receive only the second value.
        if (scope.isActive && value.status == ResourceStatus.SUCCESS) {
            model.resourceQue()
            (model.accountsInfo as MutableLiveData<Resource<ZalviFenAccountsResponse>>).postValue(model.getLastTransactions(value))
        }
    }


}
