/*
 * Keeps the screen's tip amount in LiveData behind a Float property, so writes reach observers
 * registered through onChanged.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import mx.com.lanlevo.core41.delivery.put

/**
 * Viewmodel (VM) utilizado para el estado de esta pantalla
 */
class DeliveryFragmentTipVM : ViewModel() {
    private val amountTip = MutableLiveData(0f)
    var tip: Float
        get() {
            return amountTip.value ?: 0f
        }
        set(value) {
            amountTip.put(value)
        }

    fun onChanged(owner: LifecycleOwner, observer: Observer<in Float>) {
        // The observer follows owner's lifecycle and is removed when owner is destroyed.
        amountTip.observe(owner, observer)
    }

}
