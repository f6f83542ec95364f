/*
 * Request body naming a session, an update type and a list of notifications sent as nfyList. The
 * constructor starts the list empty and type at zero.
 */
package mx.belrivio.inbox.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationUpdate {

    @SerializedName("session")
    public String session;

    @SerializedName("updateType")
    public String updateType;

    @SerializedName("nfyList")
    public List<Notification> notifications;

    public int type;

    public NotificationUpdate() {
        this.notifications = new ArrayList<>();
        this.type = 0;
    }
}
