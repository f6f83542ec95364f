/*
 * Carries one app entry, parsed from JSON by Gson or rebuilt from an Android Parcel, so it can be
 * passed between components. The Parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them.
 */
package mx.com.lanlevo.core4.prepaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class App implements Parcelable {
    @SerializedName("id")
    public long id;
    @SerializedName("alias")
    public String alias;
    @SerializedName("deepLink")
    public String deepLink;
    @SerializedName("type")
    public String type;
    /**
     * This field has no SerializedName, so Gson matches the JSON key images by the field's own
     * name.
     */
    @Expose
    public Images images;

    public App(Parcel in) {
        this.id = in.readLong();
        this.alias = in.readString();
        this.deepLink = in.readString();
        this.type = in.readString();
        // readParcelable returns null when a null images was written, so a missing image set
        // survives the round trip.
        this.images = in.readParcelable(Images.class.getClassLoader());
    }

    public static final Creator<App> CREATOR = new Creator<App>() {
        @Override
        public App createFromParcel(Parcel in) {
            return new App(in);
        }

        @Override
        public App[] newArray(int size) {
            return new App[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.alias);
        dest.writeString(this.deepLink);
        dest.writeString(this.type);
        dest.writeParcelable(this.images, flags);
    }
}
