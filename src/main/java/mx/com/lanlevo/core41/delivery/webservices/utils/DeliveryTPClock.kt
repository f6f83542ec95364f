/*
 * Keeps a clock seeded from server time and advanced locally by one second at a time. The clock
 * LiveData syncs through syncTime, and a task registered with the pooler at 1000 adds a second to
 * the clock's current value and copies it into hour. The companion holds one shared instance:
 * initClock replaces it and stopClock stops it.
 */
package mx.com.lanlevo.core41.delivery.webservices.utils

import android.app.Application
import androidx.lifecycle.LiveData
import java.util.Date
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.models.base.SyncedLiveData
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.webservices.time.SystemTimeAPI

class DeliveryTPClock(application: Application): BaseViewModel(application){

    private val pooler = Pooler()
    private val timeAPI = SystemTimeAPI(application)

    val clock: LiveData<Date> = SyncedLiveData(this::syncTime)
    var hour: Date = Date()

    init {
        pooler.pool(1000) { tickTack() }
    }

    /**
     * When tick yields null, the clock is left untouched and false is returned. A true result
     * means the server date was posted.
     */
    internal suspend fun syncTime(): Boolean{
        val serverTime = timeAPI.tick()
        serverTime?.let {
            clock.put(it, true)
            return true
        }
        return false
    }

    private suspend fun tickTack(){
        // Ticking does nothing until a first value exists, so the clock stays empty until a sync
        // succeeds. For example, 12:00:00 becomes 12:00:01.
        clock.value?.let {
            clock.put(Date(it.time + 1000), true)
            synchronized(hour){
                hour = clock.value ?: Date()
            }
        }
    }

    companion object {
        private var time: DeliveryTPClock? = null
        fun getInstance(application: Application? = null): DeliveryTPClock? {
            if(time == null && application != null)
                time = DeliveryTPClock(application)
            return time
        }

        fun initClock(application: Application){
            // The old instance's pooler is stopped before the instance is replaced, so two tickers
            // never run side by side.
            time?.pooler?.stop()
            time = DeliveryTPClock(application)
        }

        fun stopClock() = time?.pooler?.stop().also { time = null }
    }
}
