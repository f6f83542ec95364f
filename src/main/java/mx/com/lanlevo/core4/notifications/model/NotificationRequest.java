package mx.com.lanlevo.core4.notifications.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NotificationRequest {

    @SerializedName("nfyList")
    public List<Notification> notifications = new ArrayList<>();

    @SerializedName("updateType")
    public String updateType;

    @SerializedName("session")
    public String session;

    /**
     * Unlike the fields above, type carries no SerializedName annotation; it starts at 0.
     */
    public int type = 0;

}
