/*
 * Holds two image URLs, url18X18 and url7X2, filled from JSON under the same names and parcelled
 * as two strings in that order.
 */
package mx.elreto.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class ProductImages implements Parcelable {

    @SerializedName("url18X18")
    public String url18X18;
    @SerializedName("url7X2")
    public String url7X2;

    /**
     * The only constructor; it reads url18X18 then url7X2, mirroring writeToParcel.
     */
    public ProductImages(Parcel in) {
        this.url18X18 = in.readString();
        this.url7X2 = in.readString();
    }

    public static final Parcelable.Creator<ProductImages> CREATOR = new Parcelable.Creator<ProductImages>() {
        @Override
        public ProductImages createFromParcel(Parcel in) {
            return new ProductImages(in);
        }

        @Override
        public ProductImages[] newArray(int size) {
            return new ProductImages[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url18X18);
        dest.writeString(this.url7X2);
    }

    @Override
    public String toString() {
        // Builds the text from three StringVault entries, with each URL followed by a quote; a
        // null URL prints as null.
        return StringVault.get("128450") + url18X18 + "'" + StringVault.get("128451") + url7X2 + "'"
                + StringVault.get("128452");
    }
}
