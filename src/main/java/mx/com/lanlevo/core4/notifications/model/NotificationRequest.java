package mx.com.lanlevo.core4.notifications.model;

import java.util.ArrayList;
import java.util.List;

import zf.c_2;

public class NotificationRequest {

    @c_2("nfyList")
    public List<Notification> notifications = new ArrayList<>();

    @c_2("updateType")
    public String updateType;

    @c_2("session")
    public String session;

    /**
     * Unlike the fields above, type carries no c_2 annotation; it starts at 0.
     */
    public int type = 0;

}
