package mx.com.lanlevo.promotions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The "promo" object of ResponseVO: wraps one PromoVO, like ArrayPromosItem, but travels in a
 * parcel with the response.
 */
public class Promo implements Parcelable {

    @SerializedName("PromoVO")
    public PromoVO promoVO;

    public Promo(Parcel in) {
        promoVO = in.readParcelable(PromoVO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(promoVO, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Promo> CREATOR = new Creator<Promo>() {
        @Override
        public Promo createFromParcel(Parcel in) {
            return new Promo(in);
        }

        @Override
        public Promo[] newArray(int size) {
            return new Promo[size];
        }
    };

    @Override
    public String toString() {
        return "Promo{promoVO = '" + promoVO + "'}";
    }
}
