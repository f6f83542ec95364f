/*
 * Holds one menu entry with an index, a title and two sorted sets of ContentItem2, sorted among
 * other entries by index. Each set is parceled as a typed list, and a null set is written as an
 * empty list. An entry rebuilt from a parcel therefore has non-null, possibly empty, sets.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.TreeSet;

@SuppressWarnings({"unused"})
public class MenuEntry implements Parcelable, Comparable {

    public static final Creator<MenuEntry> CREATOR = new Creator() {
        @Override public MenuEntry createFromParcel(Parcel parcel)  { return new MenuEntry(parcel); }
        @Override public MenuEntry[] newArray(int i)                { return new MenuEntry[i]; }
    };

    @SerializedName("submenusItems") @Expose public TreeSet<ContentItem2> submenusitems = null;
    @SerializedName("submenus")      @Expose public TreeSet<ContentItem2> submenus        = null;
    @SerializedName("index")         @Expose public int   index;
    @SerializedName("title")         @Expose public String title;

    public MenuEntry(Parcel in) {
        index       = in.readInt();
        // Copying the list into a TreeSet sorts it by ContentItem2's natural ordering and drops
        // elements that compare as equal.
        submenusitems = new TreeSet<>(in.createTypedArrayList(ContentItem2.CREATOR));
        title               = in.readString();
        submenus = new TreeSet<>(in.createTypedArrayList(ContentItem2.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeTypedList(submenusitems == null ? new ArrayList() : new ArrayList<>(submenusitems));
        dest.writeString(title);
        dest.writeTypedList(submenus == null ? new ArrayList<ContentItem2>() : new ArrayList<>(submenus));
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // The cast makes the call below resolve to compareTo(MenuEntry) rather than recursing into
        // this method. A non-MenuEntry argument throws ClassCastException.
        MenuEntry h = (MenuEntry) o;

        return compareTo(h);
    }

    public int compareTo(@NonNull MenuEntry other) {
        // Sorts ascending by index: 2 against 5 gives -3, so the entry with index 2 sorts first.
        return this.index - other.index;
    }
}
