/*
 * Holds the state of an SMS-code screen and runs a once-per-second countdown for resending the
 * code. getOrCreate keeps the first instance in the companion, so later callers get that same
 * object whatever owner they pass. timerSms stores the contact fields on every call, but only
 * launches a countdown when none is running. The countdown posts each remaining second, formatted
 * as m:ss, to timeRemain and sets it back to loading at zero. stopTimer cancels the job and also
 * sets timeRemain to loading, the state a new countdown needs in order to emit. changedMethod is a
 * separate loading/success flag set by its two setters.
 */
package app.util

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

open class SmsCodeViewModel(val context: Application) : ScopedViewModel(context){
    companion object{
        private var instance:SmsCodeViewModel?= null
        //Singleton de vm
        fun getInstance(): SmsCodeViewModel? {
            return instance
        }

        private fun setInstance(viewModel: SmsCodeViewModel) {
            instance = viewModel
        }

        /**
         * After the first call, the stored instance is returned even when its owner has gone,
         * because the companion keeps its own reference.
         */
        fun getOrCreate(activity: ViewModelStoreOwner): SmsCodeViewModel {
            return if (getInstance() == null) {
                setInstance(ViewModelProvider(activity).get(SmsCodeViewModel::class.java))
                getInstance()!!
            } else {
                getInstance()!!
            }
        }

    }
    var type = ""
    var email = ""
    var tipo = ""
    var phone =""
    var name =""
    var code =""
    /**
     * Loading serves as the idle state: the countdown only emits when it starts from loading, and
     * both stopTimer and the zero tick post it.
     */
    var timeRemain:LiveData<Resource2<TimerSmsResponse>> = MutableLiveData(Resource2.loading(null))
    var changedMethod:LiveData<Resource2<Any?>> = MutableLiveData(Resource2.loading(null))
    var isTimerRuning = false
    var timerJob:Job?= null
    var totalError = 0
    var isMethodChange = false


    /**
     * Cancelling the job stops the flow at its next delay; the loading post makes the next
     * timerSms call able to count again.
     */
    fun stopTimer(){
        timerJob?.cancel()
        isTimerRuning = false
        (timeRemain as MutableLiveData<Resource2<TimerSmsResponse>>).postValue(Resource2.loading(null))
    }

    fun setChangeMethodLoading(){
        (changedMethod as MutableLiveData<Resource2<Any?>>).postValue(Resource2.loading(null))
    }

    fun setChangeMethodSucces(){
        (changedMethod as MutableLiveData<Resource2<Any?>>).postValue(Resource2.success(null))
    }

    fun timerSms(
        time:Int = 60,
        code:String,
        type: String,
        email: String,
        tipo: String,
        phone: String,
        name: String
    ){
        this.type = type
        this.email = email
        this.tipo = tipo
        this.phone = phone
        this.name = name
        this.code = code
        // The fields above are refreshed even while a countdown runs, so a repeated call updates
        // the data without restarting the timer.
        if(isTimerRuning) return
        isTimerRuning = true
        // Launched in GlobalScope rather than this view model's scope, so onCleared does not
        // cancel it; only stopTimer or reaching zero ends it.
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            isTimerRuning = true
            var count = time
            // Emits the remaining seconds once per second while the timer started in loading state
            val timerSms = flow {
                // If timeRemain is not in loading when collection starts, the flow emits nothing
                // and clears the running flag, so that call produces no countdown.
                if (timeRemain.value?.status == Status2.LOADING) {
                    // For time = 60, the first value 60 comes after one second and the last value
                    // 0 after 61 seconds; count then drops to -1 and the loop ends.
                    while (true) {
                        delay(1000)
                        emit(count)
                        count--
                        if (count < 0)
                            break
                    }
                } else {
                    isTimerRuning = false
                }
            }.cancellable()
            timerSms
            .collect {
                // Minutes come from integer division and the seconds are zero-padded: 75 gives
                // "1:15", and 65 gives "1:05".
                val res = it % 60
                val s = "${it / 60}:${if(res < 10) "0$res" else "$res"}"
                "$res"
                (timeRemain as MutableLiveData<Resource2<TimerSmsResponse>>).postValue(Resource2.success(
                     TimerSmsResponse(code,it,s)
                 ))
                // Both posts at zero happen in the same main-thread pass, and postValue keeps only
                // the newest pending value, so observers may get the loading state without seeing
                // 0.
                if (it == 0) {
                    isTimerRuning = false
                    (timeRemain as MutableLiveData<Resource2<TimerSmsResponse>>).postValue(Resource2.loading(null))
                }
            }
        }
    }
    /**
     * Carries the code the countdown was started with, the remaining seconds and their m:ss text.
     */
    data class TimerSmsResponse(
        val code:String="",
        val restTime:Int = 60,
        val formattedTime:String = ""
    )
}
