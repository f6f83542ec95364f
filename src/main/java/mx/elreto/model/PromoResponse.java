/*
 * Holds a promo response: a gallery list, a list of PromoItem and one PromoHolder. Only promo is
 * written to a parcel, so an instance rebuilt from a parcel has both lists null.
 */
package mx.elreto.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoResponse implements Parcelable {

    @Expose @SerializedName("arrayPromoGallery")
    public List<PromoGalleryWrapper> arrayPromoGallery = null;
    public List<PromoItem> arrayPromos = null;
    @SerializedName("promo")
    public PromoHolder promo;

    public PromoResponse(Parcel in) {
        this.promo = in.readParcelable(PromoHolder.class.getClassLoader());
    }

    public static final Creator<PromoResponse> CREATOR = new Creator<PromoResponse>() {
        @Override
        public PromoResponse createFromParcel(Parcel in) {
            return new PromoResponse(in);
        }

        @Override
        public PromoResponse[] newArray(int size) {
            return new PromoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.promo, flags);
    }

    @Override
    public String toString() {
        // Only promo appears in the text, between two vault strings.
        return StringVault.get("128587") + promo + "'" + StringVault.get("128588");
    }
}
