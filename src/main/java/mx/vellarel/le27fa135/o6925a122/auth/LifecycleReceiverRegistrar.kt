/*
 * Ties a broadcast receiver to an activity's lifecycle. The init block subscribes this object to
 * the activity, which registers the receiver at each resume and unregisters it at each pause. A
 * matching broadcast that carries a string extra starts another activity by class name. That
 * activity gets the string and a true flag, with result request code 1239.
 */
package mx.vellarel.le27fa135.o6925a122.auth

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import app.bridge.ReceiverHelper
import app.strings.StringVault

import mx.vellarel.le27fa135.util.NetworkUtils

class LifecycleReceiverRegistrar<T> constructor(activity: T) : LifecycleObserver where T : Activity, T : LifecycleOwner {

    /**
     * Both register and unregister use this same context, so the pair always matches.
     */
    private val appContext: Context = activity.applicationContext

    private val filter: IntentFilter = IntentFilter(StringVault.getString("114506"))

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        ReceiverHelper.registerReceiver(this.appContext, broadcastReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        ReceiverHelper.unregisterReceiver(this.appContext, broadcastReceiver)
    }

    // Created once so that stop() unregisters the same receiver start() registered
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                val message = intent.getStringExtra(StringVault.getString("114499"))

                // Broadcasts without the string extra are ignored.
                if (message != null) {
                    val args = bundleOf(StringVault.getString("114500") to message, StringVault.getString("114501") to true)
                    // The receiver captures the constructor's activity, so that activity stays
                    // reachable as long as the registrar does.
                    NetworkUtils.startActivityByClassName(activity,
                            StringVault.getString("114502"),
                            args,
                            1239
                    )
                }
            }
        }

    // Runs after the receiver is made: addObserver calls start() at once on a resumed activity
    init {
        activity.lifecycle.addObserver(this)
    }
}
