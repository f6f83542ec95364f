package mx.com.lanlevo.promotions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The "ResponseVO" object of the promo responses (Response623, Response629): the promo on
 * offer. Only promo travels in a parcel.
 */
public class ResponseVO implements Parcelable {

    @SerializedName("promo")
    public Promo promo;

    public ResponseVO(Parcel in) {
        promo = in.readParcelable(Promo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(promo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseVO> CREATOR = new Creator<ResponseVO>() {
        @Override
        public ResponseVO createFromParcel(Parcel in) {
            return new ResponseVO(in);
        }

        @Override
        public ResponseVO[] newArray(int size) {
            return new ResponseVO[size];
        }
    };

    @Override
    public String toString() {
        return "ResponseVO{promo = '" + promo + "'}";
    }
}
