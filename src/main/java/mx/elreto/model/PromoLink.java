/*
 * Holds a promotion's link fields: a ref string, nested ProductImages, an auto flag, an id and a
 * LandingType. They are mapped from JSON and parcelled in a fixed order that the constructor reads
 * back field for field.
 */
package mx.elreto.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import mx.vellarel.le27fa135.util.ParcelUtils;
import mx.com.lanlevo.promotions.model.LandingType;

public class PromoLink implements Parcelable {

    @SerializedName("ref")
    public String ref;
    @SerializedName("images")
    public ProductImages images;
    @SerializedName("auto")
    public boolean auto;
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public LandingType type;

    public PromoLink(Parcel in) {
        this.ref = in.readString();
        this.images = in.readParcelable(ProductImages.class.getClassLoader());
        // auto is a single byte, written as 1 or 0 and read back as true for any nonzero byte.
        this.auto = in.readByte() != 0;
        this.id = in.readString();
        // type goes through the ParcelUtils readEnum and write pair, so the two calls must stay
        // matched and stay last in the order.
        this.type = ParcelUtils.readEnum(in, LandingType.class);
    }

    public static final Parcelable.Creator<PromoLink> CREATOR = new Parcelable.Creator<PromoLink>() {
        @Override
        public PromoLink createFromParcel(Parcel in) {
            return new PromoLink(in);
        }

        @Override
        public PromoLink[] newArray(int size) {
            return new PromoLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ref);
        dest.writeParcelable(this.images, flags);
        dest.writeByte((byte) (this.auto ? 1 : 0));
        dest.writeString(this.id);
        ParcelUtils.write(dest, this.type);
    }

    @Override
    public String toString() {
        // Each field value follows a vault string and is closed by a quote; images prints through
        // ProductImages.toString.
        return StringVault.get("128459") + ref + "'" + StringVault.get("128460") + images + "'"
                + StringVault.get("128461") + auto + "'" + StringVault.get("128462") + id + "'"
                + StringVault.get("128463") + type + "'" + StringVault.get("128464");
    }
}
