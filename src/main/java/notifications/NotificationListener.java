/*
 * Callbacks through which NotificationsManager hands a caller the fetched inbox, a newly found
 * blue notification, or an alarm result.
 */
package notifications;

import mx.com.lanlevo.core4.notifications.model.Notification;
import mx.com.lanlevo.core4.notifications.model.ResponseVO;

public interface NotificationListener {
    void onReceiveNotifications(ResponseVO response);

    void onReceiveBlueNotification(Notification notification);

    void onReceiveAlarm(int type, String alarmV);
}
