package mx.com.lanlevo.core4.notifications.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseVO {
    @SerializedName("notification")
    public Notification notification;


    /**
     * The lists below carry no SerializedName annotation and no initializer, so they start as null.
     */
    public List<Notification> allNotifications;

    public List<Notification> blueNotifications;

    public List<Notification> readNotifications;

    public List<Notification> newNotifications;

    public List<Notification> notReadNotifications;
}
