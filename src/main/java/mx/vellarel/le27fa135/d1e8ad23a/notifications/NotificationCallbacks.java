/*
 * Receiver for notification results: a full snapshot, a single blue notification, or an alarm
 * carrying a selected tab and source. InboxFragment implements it.
 */
package mx.vellarel.le27fa135.d1e8ad23a.notifications;

import mx.belrivio.inbox.model.Notification;
import mx.belrivio.inbox.model.NotificationSnapshot;

/**
 * Callbacks for received notifications and alarms.
 */

public interface NotificationCallbacks {
    void onReceiveNotifications(NotificationSnapshot notificationSnapshot);
    void onReceiveBlueNotification(Notification notification);
    void onReceiveAlarm(int selectedTab, String source);
}
