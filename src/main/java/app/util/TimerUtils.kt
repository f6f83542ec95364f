/*
 * Restarts a CountDownTimer by cancelling any running countdown, then starting it again.
 */
package app.util

import android.os.CountDownTimer

fun CountDownTimer.restart() {
    this.cancel()
    this.start()
}
