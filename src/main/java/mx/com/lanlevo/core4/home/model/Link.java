/*
 * Navigation target carrying ref, id, type, parameters and legal text. Gson fills it from JSON
 * through SerializedName, and it passes between Android components as a Parcelable. type comes
 * from LinkType's one-letter codes.
 */
package mx.com.lanlevo.core4.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.util.ParcelUtils;

import com.google.gson.annotations.SerializedName;

public class Link implements Parcelable {
    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
    @SerializedName("ref")
    public String ref;
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public LinkType type;
    @SerializedName("parameters")
    public Parameters parameters;
    @SerializedName("legal")
    public String legal;

    /**
     * Parcel order is ref, id, legal, parameters, type, not the declaration order; writeToParcel
     * uses the same sequence, so both must change together.
     */
    public Link(Parcel in) {
        ref = in.readString();
        id = in.readString();
        legal = in.readString();
        // parameters is restored with the Parameters class loader, so whatever is written in its
        // place must be a Parameters.
        parameters = in.readParcelable(Parameters.class.getClassLoader());
        type = ParcelUtils.readEnum(in, LinkType.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(ref);
        dest.writeString(id);
        dest.writeString(legal);
        dest.writeParcelable(parameters, flags);
        ParcelUtils.writeEnum(dest, type);
    }

    @Override
    public String toString() {
        return "Link{" +
                "ref='" + ref + '\'' +
                ", id='" + id + '\'' +
                ", type=" + type +
                ", parameters=" + parameters +
                ", legal='" + legal + '\'' +
                '}';
    }
}
