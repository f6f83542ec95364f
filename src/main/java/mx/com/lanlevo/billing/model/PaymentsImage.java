/*
 * Carries five image URLs, one for each size key from url3X3 through url7X7. Gson fills them, and
 * the object travels between Android components as a Parcelable, for example inside App's mims
 * list. The Parcel constructor and writeToParcel handle the five strings in the same fixed order,
 * so the two must change together.
 */
package mx.com.lanlevo.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentsImage implements Parcelable {
    @SerializedName("url3X3")
    @Expose
    public String url3X3;
    @SerializedName("url4X4")
    @Expose
    public String url4X4;
    @SerializedName("url5X5")
    @Expose
    public String url5X5;
    @SerializedName("url6X6")
    @Expose
    public String url6X6;
    @SerializedName("url7X7")
    @Expose
    public String url7X7;

    /**
     * A null URL survives the round trip, because Parcel.readString returns null for a string that
     * was written as null.
     */
    public PaymentsImage(Parcel in) {
        url3X3 = in.readString();
        url4X4 = in.readString();
        url5X5 = in.readString();
        url6X6 = in.readString();
        url7X7 = in.readString();
    }

    public static final Creator<PaymentsImage> CREATOR = new Creator<PaymentsImage>() {
        @Override
        public PaymentsImage createFromParcel(Parcel in) {
            return new PaymentsImage(in);
        }

        @Override
        public PaymentsImage[] newArray(int size) {
            return new PaymentsImage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url3X3);
        dest.writeString(url4X4);
        dest.writeString(url5X5);
        dest.writeString(url6X6);
        dest.writeString(url7X7);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
