/*
 * Text labels for a trivia screen. Gson fills them from JSON keys that contain dots, taken as
 * literal names and not as paths, and the object travels between Android components as a
 * Parcelable.
 */
package mx.garrobex.core.features.trivia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Messages implements Parcelable {

    @SerializedName("text.description2")
    @Expose
    public String textDescription2;

    @SerializedName("text.terms")
    @Expose
    public String textTC;

    @SerializedName("text.button2")
    @Expose
    public String textButton2;

    @SerializedName("text.button1")
    @Expose
    public String textButton1;

    /**
     * Reads the four strings in the same order that writeToParcel writes them. Changing the order,
     * or adding a field to only one of the two methods, shifts every later value.
     */
    public Messages(Parcel in) {
        this.textDescription2 = in.readString();
        this.textTC = in.readString();
        this.textButton2 = in.readString();
        this.textButton1 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.textDescription2);
        parcel.writeString(this.textTC);
        parcel.writeString(this.textButton2);
        parcel.writeString(this.textButton1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this creator, and Android uses it to rebuild instances
     * through the Parcel constructor.
     */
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

}
