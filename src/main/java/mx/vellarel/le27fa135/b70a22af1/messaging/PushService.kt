package mx.vellarel.le27fa135.b70a22af1.messaging

import android.content.Intent
import app.bridge.BroadcastDispatcher
import app.strings.StringVault
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mx.vellarel.le27fa135.d1e8ad23a.notifications.NotificationManager2
import mx.vellarel.le27fa135.util.AppLogger

class PushService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val from = "${StringVault.decode("129259")}${message.from}"
        AppLogger.d(StringVault.decode("129260"), from)
        AppLogger.d(StringVault.decode("129260"), "${StringVault.decode("129261")}${message.data}")
        message.rawData?.let { AppLogger.d(StringVault.decode("129260"), "${StringVault.decode("129262")}$it") }
        // Check if message contains a data payload.
        if (message.data.isNotEmpty() && message.data.containsValue(StringVault.decode("129264"))) {
            // Reached only when some data value matches the vault entry; if the key is absent, msg
            // is null and no broadcast is sent.
            val msg: String? = message.data[StringVault.decode("129265")]
            msg ?.let {
                val intent = Intent()
                intent.action = StringVault.decode("129266")
                // The extra reuses the same key that was read from the data map.
                intent.putExtra(StringVault.decode("129265"), it)
                BroadcastDispatcher.sendBroadcast(this, intent)
            }
        }
        // Runs for every incoming message, whether or not a broadcast went out, including
        // notification-only pushes.
        NotificationManager2.getsInstance()
            .requestNotifications(null)
        // Check if message contains a notification payload.
        message.notification?.let {
            AppLogger.d(StringVault.decode("129260"), "${StringVault.decode("129267")}${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        val newToken = "${StringVault.decode("129269")}$token"
        AppLogger.d(StringVault.decode("129270"), newToken)
        // Passes the raw token, not the prefixed log text.
        sendRegistrationToServer(token)
    }

    fun sendRegistrationToServer(token: String) {
        val newToken2 = "${StringVault.decode("129271")}${token})"
        AppLogger.d(StringVault.decode("129272"), newToken2)
    }

    companion object
}
