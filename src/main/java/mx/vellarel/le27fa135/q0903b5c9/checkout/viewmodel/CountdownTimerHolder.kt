package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import android.os.CountDownTimer

class CountdownTimerHolder{
    lateinit var timer: CountDownTimer
    /**
     * Check this before reading timer, because an uninitialised lateinit read throws.
     */
    val isTimerInitialized: Boolean
        get() = this::timer.isInitialized

    /** The same check in the call form some screens use. */
    @JvmName("timerInitialized")
    fun isTimerInitialized(): Boolean = isTimerInitialized
}
