/*
 * Holds a carousel position as LiveData and moves it forward by step on every Pooler tick. Once
 * the next step would pass maxPosition, the position goes back to 0.0. The pooler is stopped when
 * the ViewModel is cleared.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.webservices.utils.Pooler

class DeliveryFragmentDiscoverBusinessMV(context: Application) : BaseViewModel(context), ConfigurableView {

    internal val pooler = Pooler()
    /**
     * While this stays 0, every tick resets the position to 0.0, because 0.01 > 0.
     */
    var maxPosition: Double = 0.toDouble()
    val carouselPosition: LiveData<Double> = MutableLiveData(0.0)
    var lastPosition = -1
    val step = 0.01

    init {
        // Advances the carousel by one step every tick, wrapping back to the start past maxPosition
        pooler.pool(50) {
            carouselPosition.value?.let{
                // With maxPosition 1.0, 0.995 + 0.01 = 1.005 exceeds it, so the next value is 0.0.
                put(carouselPosition, if ((it + step) > maxPosition) 0.0 else(it + step), true)
            }
        }
    }

    override fun onCleared() {
        // Stops the ticks so none run after the ViewModel is gone.
        pooler.stop()
        super.onCleared()
    }
}
