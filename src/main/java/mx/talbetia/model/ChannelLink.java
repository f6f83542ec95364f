/*
 * Holds one channel link (a numeric cfoid and three strings) that Gson fills from the serialized
 * names. It can be written to an Android Parcel and rebuilt from one in a fixed field order.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelLink implements Parcelable {

    public static final Creator<ChannelLink> CREATOR = new Creator() {
        @Override public ChannelLink createFromParcel(Parcel parcel)    { return new ChannelLink(parcel); }
        @Override public ChannelLink[] newArray(int i)                  { return new ChannelLink[i]; }
    };

    @SerializedName("urlpip") @Expose public String urlpip;
    @SerializedName("alias")  @Expose public String alias;
    @SerializedName("cfoid")  @Expose public int    cfoid;
    @SerializedName("url")    @Expose public String url;

    /**
     * Reads in the exact order writeToParcel writes: the int first, then urlpip, alias and url.
     * That order differs from the declaration order, and changing one side alone shifts every
     * later value.
     */
    public ChannelLink(Parcel in) {
        cfoid   = in.readInt();
        urlpip  = in.readString();
        alias   = in.readString();
        url     = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cfoid);
        dest.writeString(urlpip);
        dest.writeString(alias);
        dest.writeString(url);
    }
}
