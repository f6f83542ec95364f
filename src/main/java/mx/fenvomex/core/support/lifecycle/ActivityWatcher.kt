package mx.fenvomex.core.support.lifecycle

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import mx.vellarel.le27fa135.o6925a122.auth.LifecycleReceiverRegistrar

/**
 * Watches an activity's lifecycle the way the sign-in screens do: creating one ties the app's
 * session receiver to the activity, registered only while it is resumed.
 */
class ActivityWatcher<T>(activity: T) where T : Activity, T : LifecycleOwner {
    val registrar = LifecycleReceiverRegistrar(activity)
}
