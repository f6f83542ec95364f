/*
 * Menu entry ordered by index, holding two Submenu sets mapped from the submenusItems and submenus
 * JSON keys, and parceled between Android components.
 */
package mx.com.lanlevo.core4.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.TreeSet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuItem implements Parcelable, Comparable<MenuItem> {

    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel in) {
            return new MenuItem(in);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };
    @Expose
    @SerializedName("index")
    public int index;
    @Expose
    @SerializedName("submenusItems")
    public TreeSet< Submenu > submenusitems = null;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("submenus")
    public TreeSet < Submenu > submenus = null;

    /**
     * Reads in the order writeToParcel writes; a set that was null when written comes back as an
     * empty TreeSet, not null.
     */
    public MenuItem(Parcel in) {
        index = in.readInt();
        submenusitems = new TreeSet<>(in.createTypedArrayList(Submenu.CREATOR));
        title = in.readString();
        submenus = new TreeSet<>(in.createTypedArrayList(Submenu.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(index);
        // Each TreeSet is copied into an ArrayList for writeTypedList, and a null set is written
        // as an empty list.
        parcel.writeTypedList(submenusitems == null? new ArrayList<>() : new ArrayList<>(submenusitems));
        parcel.writeString(title);
        parcel.writeTypedList(submenus == null? new ArrayList<>(): new ArrayList<>(submenus));
    }

    @Override
    public int compareTo(@NonNull MenuItem o) {
        // Ascending by index: index 2 against 5 gives -3, so 2 sorts first; equal indexes compare
        // as 0, which a sorted set treats as duplicates.
        return index - o.index;
    }

}
