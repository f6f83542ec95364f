/*
 * Named product bundle with a list of description lines. Gson maps it to JSON, and it is
 * Parcelable so it can travel inside AccountRequest.
 */
package mx.talrolor.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductBundle implements Parcelable {

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Stays null until Gson or a caller fills it.
     */
    @SerializedName("description")
    @Expose
    public List<String> description = null;

    /**
     * writeStringList accepts a null list, and createStringArrayList returns null for it, so a
     * null description survives the round trip. An empty list comes back empty.
     */
    public ProductBundle(Parcel in) {
        name = in.readString();
        description = in.createStringArrayList();
    }

    public static final Creator<ProductBundle> CREATOR = new Creator<ProductBundle>() {
        @Override
        public ProductBundle createFromParcel(Parcel in) {
            return new ProductBundle(in);
        }

        @Override
        public ProductBundle[] newArray(int size) {
            return new ProductBundle[size];
        }
    };

    public ProductBundle() { }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
