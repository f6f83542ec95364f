/*
 * Gson model for a set of playback addresses: an alias, an integer id, a main url and urlpip. It
 * travels between Android components as a Parcel. writeToParcel and the Parcel constructor both
 * use the order cfoid, urlpip, alias, url, which differs from the declaration order, so a change
 * to one must be matched in the other.
 */
package mx.com.lanlevo.core4.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Url implements Parcelable {

    public static final Creator<Url> CREATOR = new Creator<Url>() {
        @Override
        public Url createFromParcel(Parcel in) {
            return new Url(in);
        }

        @Override
        public Url[] newArray(int size) {
            return new Url[size];
        }
    };
    @SerializedName(value = "alias")
    @Expose
    public String alias;
    @SerializedName(value = "cfoid")
    @Expose
    public int cfoid;
    @SerializedName(value = "urlpip")
    @Expose
    public String urlpip;
    @SerializedName(value = "url")
    @Expose
    public String url;

    public Url(Parcel in) {
        this.cfoid = in.readInt();
        this.urlpip = in.readString();
        this.alias = in.readString();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cfoid);
        dest.writeString(this.urlpip);
        dest.writeString(this.alias);
        dest.writeString(this.url);
    }
}
