/*
 * Wraps one PromoDetails under the JSON name PromoVO and parcels it as a single nested Parcelable.
 */
package mx.elreto.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class PromoHolder implements Parcelable {

    @SerializedName("PromoVO")
    public PromoDetails promoVO;

    public PromoHolder(Parcel in) {
        // Reads back what writeToParcel stored; PromoDetails' class loader lets readParcelable
        // find its CREATOR.
        this.promoVO = in.readParcelable(PromoDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<PromoHolder> CREATOR = new Parcelable.Creator<PromoHolder>() {
        @Override
        public PromoHolder createFromParcel(Parcel in) {
            return new PromoHolder(in);
        }

        @Override
        public PromoHolder[] newArray(int size) {
            return new PromoHolder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.promoVO, flags);
    }

    @Override
    public String toString() {
        // The text is a vault prefix, promoVO's own toString, a quote and a vault suffix.
        return StringVault.get("128469") + promoVO + "'" + StringVault.get("128470");
    }
}
