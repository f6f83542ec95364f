/*
 * A menu link with an index, an alias and a URL, filled by Gson from JSON and passed between
 * Android components as a Parcelable.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MenuLink implements Parcelable {

    @SerializedName("index")
    public int index;
    @SerializedName("alias")
    public String alias;
    @SerializedName("url")
    public String url;

    /**
     * Reads values in the same order writeToParcel writes them (one int, then two strings). Parcel
     * values carry no names, so changing one order without the other shifts every value read back.
     */
    public MenuLink(Parcel in) {
        index = in.readInt();
        alias = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(alias);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MenuLink> CREATOR = new Parcelable.Creator<MenuLink>() {
        @Override
        public MenuLink createFromParcel(Parcel in) {
            return new MenuLink(in);
        }

        @Override
        public MenuLink[] newArray(int size) {
            return new MenuLink[size];
        }
    };
}
