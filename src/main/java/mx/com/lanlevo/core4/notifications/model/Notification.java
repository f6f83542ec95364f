/*
 * Holds one notification as Gson maps it from JSON, with the key "message" landing in body and
 * "nfyId" in id. Identity rests on id alone: equals and hashCode both use only it, so two objects
 * with the same id but different text count as equal in sets and maps.
 */
package mx.com.lanlevo.core4.notifications.model;

import mx.com.lanlevo.core4.home.model.Link;

import com.google.gson.annotations.SerializedName;

public class Notification implements Comparable<Notification> {

    @SerializedName("message")
    public String body;
    @SerializedName("date")
    public long date;
    @SerializedName("title")
    public String title;
    @SerializedName("nfyId")
    public int id;

    @SerializedName("type")
    public String type;

    @SerializedName("read")
    public boolean read;
    @SerializedName("link")
    public Link link;

    @SerializedName("category")
    public String category;
    @SerializedName("view")
    public boolean view;

    @SerializedName("expirationDate")
    public long expirationDate;


    @Override
    public boolean equals(Object object){
        return (object instanceof Notification && this.id==((Notification)object).id);
    }

    @Override
    public int hashCode() {
        return id;
    }

    // Newest first, then by id
    @Override
    public int compareTo(Notification notification) {
        int diff = Long.compare(notification.date, date);
        // Equal dates fall back to ascending id: ids 3 and 5 give -2, so id 3 sorts first.
        return diff == 0 ?  id - notification.id : diff;
    }
}
