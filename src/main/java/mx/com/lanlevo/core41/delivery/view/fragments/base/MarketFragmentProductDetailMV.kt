/*
 * Keeps a minutes counter that starts at 15.0, and a callback registered through
 * pooler.pool(60000) lowers it for observers of minutesLeft.
 */
package mx.com.lanlevo.core41.delivery.view.fragments.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.webservices.utils.Pooler

class MarketFragmentProductDetailMV(application: Application) : BaseViewModel(application) {

    internal val pooler = Pooler()
    val minutesLeft : MutableLiveData<Double> = MutableLiveData(15.0)

    val step = 1

    init {
        // Counts the remaining minutes down by one step per tick, never below zero
        pooler.pool(60000) {
            // A null value skips the block, so the counter stays null.
            minutesLeft.value?.run {
                // With 0.5 left, 0.5 - 1 is below zero, so it stores 0.0 rather than -0.5.
                if (this - step < 0) minutesLeft.put(0.0, true)
                else minutesLeft.put(this - step, true)
            }
        }
    }

}
