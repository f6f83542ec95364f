package mx.com.lanlevo.core4.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable holder of a name and a list of description lines, so it can be passed between Android
 * components.
 */
public class Bundle implements Parcelable {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("description")
    public List<String> description = null;

    public Bundle() {
        // no-args
    }

    /**
     * Save the current object's fields in a {@link Parcel}.
     *
     * @param dest Parcel
     * @param flags int
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name);
        // writeStringList keeps a null list distinct from an empty one, and the constructor must
        // read the fields in this same order.
        dest.writeStringList(description);

    }

    /**
     * Instantiate an object of type {@link Bundle} inside a specific {@link Parcel}
     *
     * @param parcel Parcel
     */
    public Bundle(Parcel parcel) {

        name = parcel.readString();
        // Returns null if null was written, so description can still be null here.
        description = parcel.createStringArrayList();

    }

    /**
     * Describe the kinds of special objects contained in the Parcelable instance.
     *
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Bundle> CREATOR = new Creator<Bundle>() {

        @Override
        public Bundle createFromParcel(Parcel in) {
            return new Bundle(in);
        }

        @Override
        public Bundle[] newArray(int size) {
            return new Bundle[size];
        }

    };

}
