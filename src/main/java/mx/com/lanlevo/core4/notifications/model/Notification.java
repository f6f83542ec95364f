package mx.com.lanlevo.core4.notifications.model;

import mx.com.lanlevo.core4.home.model.Link;

import zf.c_2;

/**
 * Two notifications are equal when their id matches; no other field takes part.
 */
public class Notification implements Comparable<Notification> {

    @c_2("message")
    public String body;
    @c_2("date")
    public long date;
    @c_2("title")
    public String title;
    @c_2("nfyId")
    public int id;

    @c_2("type")
    public String type;

    @c_2("read")
    public boolean read;
    @c_2("link")
    public Link link;

    @c_2("category")
    public String category;
    @c_2("view")
    public boolean view;

    @c_2("expirationDate")
    public long expirationDate;


    @Override
    public boolean equals(Object object){
        return (object instanceof Notification && this.id==((Notification)object).id);
    }

    // Newest first, then by id
    @Override
    public int compareTo(Notification notification) {
        // Arguments are swapped so a later date sorts first: dates 200 and 100 put the 200 entry
        // ahead.
        int diff = Long.compare(notification.date, date);
        // Equal dates fall back to ascending id.
        return diff == 0 ?  id - notification.id : diff;
    }
}
