/*
 * Immutable display item that can travel between Android components in a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them: type, content,
 * format, background, width, height, then icon. Changing one side without the other corrupts every
 * later field.
 */
package mx.com.lanlevo.core4.valnetor.model;

import android.os.Parcel;
import android.os.Parcelable;

import mx.com.lanlevo.core4.prepaid.model.Payment;

public class EventItem implements Parcelable {
    /**
     * Used by Android to rebuild single items and arrays from a Parcel.
     */
    public static final Creator<EventItem> CREATOR = new Creator<EventItem>() {
        @Override
        public EventItem createFromParcel(Parcel in) {
            return new EventItem(in);
        }

        @Override
        public EventItem[] newArray(int size) {
            return new EventItem[size];
        }
    };

    public final int type;
    public final String content;
    public final String format;
    public final String background;
    public final int width;
    public final int height;
    public final ItemIcon icon;

    public EventItem(int type, String content, String format, String background, int width, int height, ItemIcon icon) {
        this.type = type;
        this.content = content;
        this.format = format;
        this.background = background;
        this.width = width;
        this.height = height;
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        parcel.writeString(this.content);
        parcel.writeString(this.format);
        parcel.writeString(this.background);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        // The icon is written as a nested Parcelable together with its class name so
        // readParcelable can rebuild it; a null icon is written and read back as null.
        parcel.writeParcelable(this.icon, flags);
    }

    public EventItem(Parcel in) {
        this.type = in.readInt();
        this.content = in.readString();
        this.format = in.readString();
        this.background = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.icon = (ItemIcon) in.readParcelable(Payment.class.getClassLoader());
    }
}
