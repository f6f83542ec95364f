/*
 * Receives Firebase Cloud Messaging messages and logs the sender, any data payload and any
 * notification body.
 */
package mx.com.lanlevo.token.firebasetoken;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.util.AppLog;

public class TotalPlayMessagingService extends FirebaseMessagingService {
    /**
     * {@inheritDoc}
     *
     * @param remoteMessage The {@link RemoteMessage} object which contains the message
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppLog.logVerbose("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // handleDataPayload runs only when the data map is non-empty, and it receives no message
        // data.
        if (remoteMessage.getData().size() > 0) {
            AppLog.logVerbose("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            handleDataPayload();
        }

        // The notification part is checked on its own, so one message can log both a data payload
        // and a notification body.
        if (remoteMessage.getNotification() != null) {
            AppLog.logVerbose("MyFirebaseMsgService", "Message Notification Body: " +
                    remoteMessage.getNotification().getBody());
        }

    }

    public final void handleDataPayload() {
    }
}
