/*
 * Keeps the on or off state of each general restaurant filter as a map in LiveData, replaced whole
 * on each change.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel

class FilterMV(val context: Application) : BaseViewModel(context){

    enum class GeneralFilter { Best_Rated, No_More_Than_30_Min, Promotions, More_Popular, Low_Shipping_Cost }

    /**
     * Starts as an empty map, so observers get a value before any filter is set.
     */
    val generalFilters: LiveData<Map<GeneralFilter, Boolean>> = MutableLiveData(emptyMap())

    /**
     * toMap keeps the last pair for a repeated key; filters missing from the list are absent from
     * the map, not false.
     */
    fun onFiltersChanged(filters: List<Pair<GeneralFilter, Boolean>>){
        generalFilters.put(filters.toMap())
    }
}
