/*
 * Holds the trivia screen texts from JSON and passes them between Android components as a
 * Parcelable. Names with dots, such as text.terms, are literal JSON keys rather than nested
 * objects, since Gson matches each serialized name as a whole key. The constructor reads the four
 * strings in the same order writeToParcel writes them.
 */
package mx.com.lanlevo.core4.trivias.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Messages implements Parcelable {
    @Expose
    @SerializedName("text.description2")
    public String textDescription2;
    @Expose
    @SerializedName("text.terms")
    public String textTC;
    @Expose
    @SerializedName("text.button2")
    public String textButton2;
    @Expose
    @SerializedName("text.button1")
    public String textButton1;


    /**
     * The order here must mirror writeToParcel. Because all four values are strings, swapping two
     * lines would exchange texts without any error.
     */
    public Messages(Parcel in) {
        textDescription2 = in.readString();
        textTC = in.readString();
        textButton2 = in.readString();
        textButton1 = in.readString();
    }

    public static final Creator<Messages> CREATOR = new Creator<Messages>() {
        @Override
        public Messages createFromParcel(Parcel in) {
            return new Messages(in);
        }

        @Override
        public Messages[] newArray(int size) {
            return new Messages[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textDescription2);
        dest.writeString(textTC);
        dest.writeString(textButton2);
        dest.writeString(textButton1);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
