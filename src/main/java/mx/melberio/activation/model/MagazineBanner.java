/*
 * Banner description that Gson parses from JSON and that Android moves between components as a
 * Parcel. When parceled, plain fields are written as primitives and strings, and the button action
 * as a nested Parcelable. The image map and the terms config are each turned into a JSON string
 * and parsed back on read. getMagazineAppBanner looks up one image entry to produce a URL.
 */
package mx.melberio.activation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import app.strings.StringVault;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import mx.talbetia.model.Image2;
import mx.talbetia.model.MenuItem2;

public class MagazineBanner implements Parcelable {

    @SerializedName("endDate")
    public long endDate;

    @SerializedName("banId")
    public int banId;

    @SerializedName("name")
    public String name;

    @SerializedName("lock")
    public boolean lock;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("section")
    public String section;

    @SerializedName("priority")
    public int priority;

    @SerializedName("startDate")
    public long startDate;

    @SerializedName("images")
    @Expose
    public Map<String, Image2> images;

    @SerializedName("props")
    public TermsConfig props;

    @SerializedName("drawableId")
    public @DrawableRes
    int drawableId;

    @SerializedName("okButton")
    public String okButton;

    @SerializedName("action")
    public MenuItem2 buttonAction;

    public MagazineBanner() {
    }

    /**
     * Reads in the exact order that writeToParcel writes: primitives and strings first, then
     * buttonAction, then the JSON strings for images and props. The boolean lock comes back from
     * one byte, where nonzero means true.
     */
    public MagazineBanner(Parcel in) {
        endDate = in.readLong();
        banId = in.readInt();
        name = in.readString();
        lock = in.readByte() != 0;
        title = in.readString();
        description = in.readString();
        section = in.readString();
        priority = in.readInt();
        startDate = in.readLong();
        drawableId = in.readInt();
        okButton = in.readString();
        // writeParcelable records the concrete class, so a subclass such as AuthMenuItem is
        // rebuilt as itself, provided the MenuItem2 class loader can load it.
        buttonAction = in.readParcelable(MenuItem2.class.getClassLoader());
        // The TypeToken keeps the Map<String, Image2> generic type, which a plain Class argument
        // would lose, so the values come back as Image2 objects.
        images = new Gson().fromJson(in.readString(), new TypeToken<Map<String, Image2>>() {
        }.getType());
        props = new Gson().fromJson(in.readString(), TermsConfig.class);
    }

    public static final Creator<MagazineBanner> CREATOR = new Creator<MagazineBanner>() {
        @Override
        public MagazineBanner createFromParcel(Parcel in) {
            return new MagazineBanner(in);
        }

        @Override
        public MagazineBanner[] newArray(int size) {
            return new MagazineBanner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(endDate);
        dest.writeInt(banId);
        dest.writeString(name);
        dest.writeByte((byte) (lock ? 1 : 0));
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(section);
        dest.writeInt(priority);
        dest.writeLong(startDate);
        dest.writeInt(drawableId);
        dest.writeString(okButton);
        dest.writeParcelable(buttonAction, flags);
        // A null map or config is written as the JSON text null, which fromJson turns back into
        // null on read.
        dest.writeString(new Gson().toJson(images));
        dest.writeString(new Gson().toJson(props));
    }

    /**
     * Returns the magazine-app banner URL of the image stored under the key from
     * StringVault.decryptSafe. It returns null when images is null or lacks that key; for example,
     * an empty map gives null.
     */
    public String getMagazineAppBanner() {
        return images != null &&
                images.containsKey(StringVault.decryptSafe("94940"))
                ? images.get(StringVault.decryptSafe("94940")).getMagazineAppBannerUrl()
                : null;
    }
}
