package mx.com.lanlevo.core4.prepaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.Exposed;
import json.JsonField;

public class App implements Parcelable {
    @JsonField("id")
    public long id;
    @JsonField("alias")
    public String alias;
    @JsonField("deepLink")
    public String deepLink;
    @JsonField("type")
    public String type;
    @Exposed
    public Images images;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering one side without the
     * other shifts every later read.
     */
    public App(Parcel in) {
        this.id = in.readLong();
        this.alias = in.readString();
        this.deepLink = in.readString();
        this.type = in.readString();
        this.images = in.readParcelable(Images.class.getClassLoader());
    }

    public static final Creator<App> CREATOR = new Creator<App>() {
        @Override
        public App createFromParcel(Parcel in) {
            return new App(in);
        }

        @Override
        public App[] newArray(int size) {
            return new App[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the format the Parcel constructor expects: id, alias, deepLink, type, then
     * images.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.alias);
        dest.writeString(this.deepLink);
        dest.writeString(this.type);
        dest.writeParcelable(this.images, flags);
    }
}
