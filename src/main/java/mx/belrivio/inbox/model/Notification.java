/*
 * Plain Gson model of one inbox notification: an id, text, category, timestamps, link, and read
 * and view flags. Equality and hash use only the id. The natural order puts the newest date first.
 */
package mx.belrivio.inbox.model;

import com.google.gson.annotations.SerializedName;

import mx.talbetia.model.Link;

public class Notification implements Comparable {

    @SerializedName("nfyId")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String body;

    @SerializedName("category")
    public String category;

    @SerializedName("date")
    public long date;

    @SerializedName("expirationDate")
    public long expirationDate;

    @SerializedName("link")
    public Link link;

    @SerializedName("read")
    public boolean read;

    @SerializedName("type")
    public String type;

    @SerializedName("view")
    public boolean view;

    @Override
    public int compareTo(Object o) {
        return compareTo((Notification)o);
    }

    public int compareTo(Notification notification) {
        // The arguments are swapped so a later date sorts first. For example, date 200 against 100
        // gives Long.compare(100, 200) = -1. Equal dates fall back to ascending id, so ids 3 and 5
        // give -2.
        int dateDiff = Long.compare(notification.date, date);
        return dateDiff == 0 ? id - notification.id : dateDiff;
    }

    @Override
    public boolean equals(Object o) {
        // Matches hashCode, so sets and maps treat copies with the same id as one notification.
        return o instanceof Notification && id == ((Notification)o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
