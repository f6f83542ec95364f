/*
 * Runs a one-second countdown for a code-sending screen and publishes each tick through timeRemain
 * as a success Resource holding a CountdownState. When the count ends or is stopped, timeRemain
 * goes back to loading. The timerSms overloads start the count, and isTimerRuning stops a second
 * start while one runs; isRunning holds the same state as Compose state for the UI. stopTimer
 * cancels the stored timerJob and clears both flags. getInstance keeps one view model in the
 * companion for later callers.
 */
package mx.vellarel.le27fa135.util

import android.app.Application

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import app.strings.StringVault

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class SmsTimerViewModel(val context: Application) : BaseViewModel(context) {
    companion object {
        var instance: SmsTimerViewModel? = null

        /**
         * The owner passed on the first call decides the ViewModel's scope; later calls get the
         * cached instance whatever owner they pass.
         */
        fun getInstance(owner: ViewModelStoreOwner): SmsTimerViewModel {
            if (instance == null) {
                instance = ViewModelProvider(owner).get(SmsTimerViewModel::class.java)
            }
            return instance!!
        }
    }

    data class CountdownState(
        val code: String = StringVault.getString("128952"),
        val restTime: Int = 60,
        val formattedTime: String = StringVault.getString("128952")
    )

    val isRunning = mutableStateOf(false)
    var isTimerRuning = false
    var timerJob: Job? = null
    var totalError = 0
    var isMethodChange = false


    var showOnlySeconds = false
    /**
     * Starts as loading, and the first overload's flow only counts while the status is LOADING, so
     * a success value still pending here ends a new start at once.
     */
    var timeRemain: LiveData<Resource<CountdownState>> = MutableLiveData(Resource.loading(null))

    var changedMethod: LiveData<Resource<Any>> = MutableLiveData(Resource.loading(null))

    fun setChangeMethodSucces() {
        (changedMethod as MutableLiveData).postValue(Resource.success(null))
    }

    fun setChangeMethodLoading() {
        (changedMethod as MutableLiveData).postValue(Resource.loading(null))
    }

    var type: String = StringVault.getString("129001")
    var email: String = StringVault.getString("129001")
    var tipo: String = StringVault.getString("129001")
    var phone: String = StringVault.getString("129001")
    var name: String = StringVault.getString("129001")
    var code: String = StringVault.getString("129001")
    fun timerSms(
        seconds: Int = 60,
        code: String,
        type: String,
        email: String,
        tipo: String,
        phone: String,
        name: String
    ) {
        this.type = type
        this.email = email
        this.tipo = tipo
        this.phone = phone
        this.name = name
        this.code = code
        // The fields above are stored before this check, so a call during a running countdown
        // updates them without restarting the count.
        if (isTimerRuning) return
        totalError = 0
        isTimerRuning = true
        timerJob = GlobalScope.launch(Dispatchers.IO) {
            isTimerRuning = true
            // This coroutine runs on the IO dispatcher, so if setting the Compose state throws
            // here, the value is set again on the main thread.
            try {
                isRunning.value = true
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    isRunning.value = true
                }
            }
            var count = seconds
            // Emits the remaining seconds once per second, down to and including 0
            flow {
                if (timeRemain.value?.status != ResourceStatus.LOADING) {
                    // Returning early emits nothing, so timeRemain keeps its current value and
                    // only the flags are cleared.
                    isTimerRuning = false
                    isRunning.value = false
                    return@flow
                }
                delay(1000)
                while (true) {
                    emit(count)
                    // The post-decrement compares the value just emitted, so seconds = 2 emits 2,
                    // 1 and 0 before the break, one second apart after a first one-second wait.
                    if (count-- <= 0)
                        break
                    delay(1000)
                }
            }.cancellable().collect {
                // For it = 75, minuteStr is "1:" and secondStr is "15", giving "1:15"; under a
                // minute the minute part comes from the vault string.
                val minuteStr = if (it / 60 > 0) (it / 60).toString()
                    .plus(":") else StringVault.getString("128970")
                val secondStr = if (it % 60 < 10) "0"
                    .plus(it % 60) else it % 60
                val restTimeStr = minuteStr.plus(secondStr)
                val restTFormat =
                    if (showOnlySeconds) if (it < 10) "0$it" else "$it" else restTimeStr
                (timeRemain as MutableLiveData).postValue(
                    Resource.success(
                        CountdownState(
                            code,
                            it,
                            restTFormat
                        )
                    )
                )

                // Because postValue keeps only the latest pending value, observers may see the
                // loading reset without the final zero tick.
                if (it == 0) {
                    isTimerRuning = false
                    isRunning.value = false
                    (timeRemain as MutableLiveData).postValue(Resource.loading(null))
                }
            }
        }
    }

    fun timerSms(
        seconds: Int = 60,
        showOnlySeconds: Boolean,
        code: String,
        type: String,
        email: String,
        tipo: String,
        phone: String,
        name: String
    ) {
        this.showOnlySeconds = showOnlySeconds
        timerSms(seconds, code, type, email, tipo, phone, name)
    }

    /**
     * Counts down from timerSecond like the timerSms above, one value a second down to 0, but
     * writes the remaining time with the given unit names: each of hours, minutes and seconds
     * that is not zero (the seconds always at the end), followed by its unit for 1 and by its
     * second unit (hourUnit2, minUnit2, secondUnit2) for any other number.
     */
    fun timerSms(
        timerSecond: Long,
        hourUnit: String,
        minUnit: String,
        secondUnit: String,
        hourUnit2: String,
        minUnit2: String,
        secondUnit2: String
    ) {
        if (isTimerRuning) return
        totalError = 0
        isTimerRuning = true
        // This coroutine runs on Main, so isRunning is set directly, and each tick carries the
        // code stored by an earlier call.
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            isTimerRuning = true
            isRunning.value = true
            // Each delay comes before its post, so the first value shows after one second. For
            // example, left = 3661 gives "1 hourUnit 1 minUnit 1 secondUnit", and left = 0 gives
            // "0 secondUnit2".
            for (left in timerSecond.toInt() downTo 0) {
                delay(1000)
                val hours = left / 3600
                val minutes = left % 3600 / 60
                val seconds = left % 60
                val parts = ArrayList<String>()
                if (hours > 0) parts.add("$hours " + if (hours == 1) hourUnit else hourUnit2)
                if (minutes > 0) parts.add("$minutes " + if (minutes == 1) minUnit else minUnit2)
                if (seconds > 0 || parts.isEmpty()) parts.add("$seconds " + if (seconds == 1) secondUnit else secondUnit2)
                (timeRemain as MutableLiveData).postValue(
                    Resource.success(CountdownState(code, left, parts.joinToString(" ")))
                )
            }
            isTimerRuning = false
            isRunning.value = false
            (timeRemain as MutableLiveData).postValue(Resource.loading(null))
        }
    }

    /**
     * This also resets the flags and timeRemain when no job was started.
     */
    fun stopTimer() {
        timerJob?.cancel()
        isTimerRuning = false
        isRunning.value = false
        (timeRemain as MutableLiveData).postValue(Resource.loading(null))
    }
}
