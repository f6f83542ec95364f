/*
 * Holds seventeen MenuLink fields, each mapped by Gson from a JSON key such as "14c", and carries
 * them across Android components as a Parcelable. Each field is written and read as a nested
 * Parcelable, so MenuLink's own int-and-two-strings format sits inside this one. The sequence of
 * fields in writeToParcel and in the Parcel constructor is the whole wire format. Both must list
 * the fields in the same order, and any field added to one must be added to the other at the
 * matching position.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MenuLinks implements Parcelable {

    /**
     * The JSON keys do not run in sequence: no field maps to 1c, 2c, 13c, 16c or 21c through 30c.
     * Gson ignores such keys when they appear, and a key that is absent leaves its field null.
     */
    @SerializedName("14c")
    public MenuLink jsonMember14c;
    @SerializedName("12c")
    public MenuLink jsonMember12c;
    @SerializedName("11c")
    public MenuLink jsonMember11c;
    @SerializedName("10c")
    public MenuLink jsonMember10c;
    @SerializedName("20c")
    public MenuLink jsonMember20c;
    @SerializedName("31c")
    public MenuLink jsonMember31c;
    @SerializedName("9c")
    public MenuLink jsonMember9c;
    @SerializedName("8c")
    public MenuLink jsonMember8c;
    @SerializedName("7c")
    public MenuLink jsonMember7c;
    @SerializedName("6c")
    public MenuLink jsonMember6c;
    @SerializedName("5c")
    public MenuLink jsonMember5c;
    @SerializedName("4c")
    public MenuLink jsonMember4c;
    @SerializedName("3c")
    public MenuLink jsonMember3c;
    @SerializedName("19c")
    public MenuLink jsonMember19c;
    @SerializedName("18c")
    public MenuLink jsonMember18c;
    @SerializedName("17c")
    public MenuLink jsonMember17c;
    @SerializedName("15c")
    public MenuLink jsonMember15c;

    /**
     * The order here must match writeToParcel exactly, because the values are read by position.
     * readParcelable uses MenuLink's class loader to locate MenuLink.CREATOR, and it returns null
     * wherever a null field was written.
     */
    public MenuLinks(Parcel in) {
        jsonMember14c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember12c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember11c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember10c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember20c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember31c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember9c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember8c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember7c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember6c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember5c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember4c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember3c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember19c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember18c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember17c = in.readParcelable(MenuLink.class.getClassLoader());
        jsonMember15c = in.readParcelable(MenuLink.class.getClassLoader());
    }

    /**
     * Null fields are allowed: writeParcelable records a null marker, which the constructor reads
     * back as null. The flags are passed through unchanged to each nested MenuLink.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(jsonMember14c, flags);
        dest.writeParcelable(jsonMember12c, flags);
        dest.writeParcelable(jsonMember11c, flags);
        dest.writeParcelable(jsonMember10c, flags);
        dest.writeParcelable(jsonMember20c, flags);
        dest.writeParcelable(jsonMember31c, flags);
        dest.writeParcelable(jsonMember9c, flags);
        dest.writeParcelable(jsonMember8c, flags);
        dest.writeParcelable(jsonMember7c, flags);
        dest.writeParcelable(jsonMember6c, flags);
        dest.writeParcelable(jsonMember5c, flags);
        dest.writeParcelable(jsonMember4c, flags);
        dest.writeParcelable(jsonMember3c, flags);
        dest.writeParcelable(jsonMember19c, flags);
        dest.writeParcelable(jsonMember18c, flags);
        dest.writeParcelable(jsonMember17c, flags);
        dest.writeParcelable(jsonMember15c, flags);
    }

    /**
     * Neither this object nor its nested links hold file descriptors, so no content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this, and so does readParcelable in any containing object, to rebuild
     * instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<MenuLinks> CREATOR = new Parcelable.Creator<MenuLinks>() {
        @Override
        public MenuLinks createFromParcel(Parcel in) {
            return new MenuLinks(in);
        }

        @Override
        public MenuLinks[] newArray(int size) {
            return new MenuLinks[size];
        }
    };
}
