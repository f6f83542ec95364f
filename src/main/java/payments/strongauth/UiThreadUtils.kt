/*
 * Posts action to the main looper's queue and never runs it inline.
 */
package payments.strongauth

import android.os.Handler
import android.os.Looper

fun runOnUiThread(action: () -> Unit) {
  val mainThreadHandler = Handler(Looper.getMainLooper())
  mainThreadHandler.post { action() }
}
