/*
 * Notification lists split by state, plus one single notification. Only that last field has an
 * explicit Gson name; the lists map by their field names.
 */
package mx.belrivio.inbox.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationSnapshot {

    public List<Notification> allNotifications;
    public List<Notification> notReadNotifications;
    public List<Notification> readNotifications;
    public List<Notification> newNotifications;
    public List<Notification> blueNotifications;

    @SerializedName("notification")
    public Notification notification;

}
