/*
 * Describes a promotional banner that Gson parses from JSON and that moves between Android
 * components as a Parcelable. Scalar fields and the button action travel as native Parcel values.
 * Props and images are written as JSON strings with Gson and parsed back on read, so those two
 * types need no Parcelable support of their own. getMagazineAppBanner picks one image URL out of
 * the images map.
 */
package mx.com.lanlevo.core4.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.util.Map;

import app.util.AppLog;

import mx.com.lanlevo.core4.home.model.Image;
import mx.com.lanlevo.core4.home.model.MainMenuItem;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

public class RecommendedBannerResponse implements Parcelable {
    @SerializedName("drawableId")
    @DrawableRes
    public int drawableId;

    @SerializedName("startDate")
    public long startDate;

    @SerializedName("endDate")
    public long endDate;

    @SerializedName("banId")
    public int banId;

    @SerializedName("name")
    public String name;

    @SerializedName("lock")
    public boolean lock;

    @SerializedName("priority")
    public int priority;

    @SerializedName("section")
    public String section;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("okButton")
    public String okButton;

    @SerializedName("action")
    public MainMenuItem buttonAction;

    @SerializedName("props")
    public Props props;

    @Expose
    @SerializedName("images")
    public Map<String, Image> images;

    public RecommendedBannerResponse() {
    }

    /**
     * Returns null when images is null or has no "BANNER_APP_MAGAZINE" entry; otherwise it asks
     * that Image for its URL. The result is logged as a warning on every call, null included.
     */
    public String getMagazineAppBanner() {
        String imageUrl = null;
        if (images != null && images.containsKey("BANNER_APP_MAGAZINE")) {
            imageUrl = images.get("BANNER_APP_MAGAZINE").getMagazineAppBannerUrl();
        }
        AppLog.logWarning("Mobile Image", "Url - " + imageUrl);
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, endDate first and images last, differs from the field order. The Parcel
        // constructor must match it read for read, or every later value shifts.
        dest.writeLong(this.endDate);
        dest.writeInt(this.banId);
        dest.writeString(this.name);
        dest.writeByte(this.lock ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.section);
        dest.writeInt(this.priority);
        dest.writeLong(this.startDate);
        dest.writeInt(this.drawableId);
        dest.writeString(this.okButton);
        dest.writeParcelable(this.buttonAction, flags);
        // A null props becomes the JSON text "null", which fromJson turns back into null, so null
        // survives the round trip; the same holds for images.
        dest.writeString(new Gson().toJson(this.props));
        dest.writeString(new Gson().toJson(this.images));
    }

    public RecommendedBannerResponse(Parcel in) {
        this.endDate = in.readLong();
        this.banId = in.readInt();
        this.name = in.readString();
        this.lock = in.readByte() != 0;
        this.title = in.readString();
        this.description = in.readString();
        this.section = in.readString();
        this.priority = in.readInt();
        this.startDate = in.readLong();
        this.drawableId = in.readInt();
        this.okButton = in.readString();
        // The class loader lets Android find MainMenuItem, or a subclass of it, when it rebuilds
        // the parcelled object.
        this.buttonAction = in.readParcelable(MainMenuItem.class.getClassLoader());
        this.props = new Gson().fromJson(in.readString(), Props.class);
        // An anonymous TypeToken subclass keeps the generic Map<String, Image> type that a class
        // literal would lose. Because of it, values come back as Image objects rather than generic
        // maps.
        this.images = new Gson().fromJson(in.readString(), new TypeToken<Map<String, Image>>() {
        }.getType());
    }

    public static final Creator<RecommendedBannerResponse> CREATOR = new Creator<RecommendedBannerResponse>() {
        @Override
        public RecommendedBannerResponse createFromParcel(Parcel source) {
            return new RecommendedBannerResponse(source);
        }

        @Override
        public RecommendedBannerResponse[] newArray(int size) {
            return new RecommendedBannerResponse[size];
        }
    };
}
