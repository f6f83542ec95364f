/*
 * Describes one promotion: its colors, start and end values, ids, name, the flags haveApp,
 * haveGallery, haveSucs and haveVideo, a nested ProductImages and a nested PromoLink. Gson fills
 * it by the serialized names. As a Parcelable it writes fifteen fields in a fixed order that the
 * Parcel constructor reads back one for one, and both nested objects go through their own
 * writeParcelable and readParcelable calls.
 */
package mx.elreto.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class PromoDetails implements Parcelable {

    @SerializedName("selectorColor")
    public String selectorColor;
    @SerializedName("haveApp")
    public boolean haveApp;
    @SerializedName("images")
    public ProductImages images;
    @SerializedName("urlVideo")
    public String urlVideo;
    @SerializedName("color")
    public String color;
    /**
     * Kept as a long exactly as received; this class applies no unit or conversion to it.
     */
    @SerializedName("endDate")
    public long endDate;
    @SerializedName("cptId")
    public int cptId;
    @SerializedName("link")
    public PromoLink link;
    @SerializedName("haveGallery")
    public boolean haveGallery;
    @SerializedName("haveSucs")
    public boolean haveSucs;
    @SerializedName("haveVideo")
    public boolean haveVideo;
    @SerializedName("name")
    public String name;
    @SerializedName("prmId")
    public int prmId;
    @SerializedName("startDate")
    public long startDate;
    @SerializedName("fontColor")
    public String fontColor;

    /**
     * Each read must match writeToParcel in order and type, because a change on one side without
     * the other shifts every later field.
     */
    public PromoDetails(Parcel in) {
        this.selectorColor = in.readString();
        // Booleans travel as one byte: writeToParcel stores 1 or 0, and any nonzero byte reads
        // back as true.
        this.haveApp = in.readByte() != 0;
        // The class loader lets readParcelable find ProductImages.CREATOR for the nested object.
        this.images = in.readParcelable(ProductImages.class.getClassLoader());
        this.urlVideo = in.readString();
        this.color = in.readString();
        this.endDate = in.readLong();
        this.cptId = in.readInt();
        // The same applies to the nested PromoLink, which in turn parcels its own ProductImages.
        this.link = in.readParcelable(PromoLink.class.getClassLoader());
        this.haveGallery = in.readByte() != 0;
        this.haveSucs = in.readByte() != 0;
        this.haveVideo = in.readByte() != 0;
        this.name = in.readString();
        this.prmId = in.readInt();
        this.startDate = in.readLong();
        this.fontColor = in.readString();
    }

    public static final Parcelable.Creator<PromoDetails> CREATOR = new Parcelable.Creator<PromoDetails>() {
        @Override
        public PromoDetails createFromParcel(Parcel in) {
            return new PromoDetails(in);
        }

        @Override
        public PromoDetails[] newArray(int size) {
            return new PromoDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.selectorColor);
        dest.writeByte((byte) (this.haveApp ? 1 : 0));
        // writeParcelable stores the nested object's class name before its fields, and
        // readParcelable in the constructor uses that name with the class loader.
        dest.writeParcelable(this.images, flags);
        dest.writeString(this.urlVideo);
        dest.writeString(this.color);
        dest.writeLong(this.endDate);
        dest.writeInt(this.cptId);
        dest.writeParcelable(this.link, flags);
        dest.writeByte((byte) (this.haveGallery ? 1 : 0));
        dest.writeByte((byte) (this.haveSucs ? 1 : 0));
        dest.writeByte((byte) (this.haveVideo ? 1 : 0));
        dest.writeString(this.name);
        dest.writeInt(this.prmId);
        dest.writeLong(this.startDate);
        dest.writeString(this.fontColor);
    }

    @Override
    public String toString() {
        // Lists every field, each value placed after a StringVault entry and followed by a quote;
        // images and link print through their own toString.
        return StringVault.get("128535") + selectorColor + "'" + StringVault.get("128536") + haveApp + "'"
                + StringVault.get("128537") + images + "'" + StringVault.get("128538") + urlVideo + "'"
                + StringVault.get("128539") + color + "'" + StringVault.get("128540") + endDate + "'"
                + StringVault.get("128541") + cptId + "'" + StringVault.get("128542") + link + "'"
                + StringVault.get("128543") + haveGallery + "'" + StringVault.get("128544") + haveSucs + "'"
                + StringVault.get("128545") + haveVideo + "'" + StringVault.get("128546") + name + "'"
                + StringVault.get("128547") + prmId + "'" + StringVault.get("128548") + startDate + "'"
                + StringVault.get("128549") + fontColor + "'" + StringVault.get("128550");
    }
}
