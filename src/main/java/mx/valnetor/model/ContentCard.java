/*
 * Immutable card with a type, content, format, background, width, height and icon, which can
 * travel between Android components as a Parcelable.
 */
package mx.valnetor.model;

import android.os.Parcel;
import android.os.Parcelable;

import mx.fennovo.model.CardInfo;

public class ContentCard implements Parcelable{

    public final int type;

    public final String content;
    public final String format;
    public final String background;

    public final int width;
    public final int height;

    public final ImageInfo2 icon;

    public ContentCard(int type, String content, String format, String background, int width, int height, ImageInfo2 icon) {
        this.type = type;
        this.content = content;
        this.format = format;
        this.background = background;
        this.width = width;
        this.height = height;
        this.icon = icon;
    }

    /**
     * Reads must follow the exact order writeToParcel uses: type, three strings, width, height,
     * then icon. Changing one side means changing the other.
     */
    public ContentCard(Parcel in) {
        type = in.readInt();
        content = in.readString();
        format = in.readString();
        background = in.readString();
        width = in.readInt();
        height = in.readInt();
        icon = in.readParcelable(CardInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeString(format);
        dest.writeString(background);
        dest.writeInt(width);
        dest.writeInt(height);
        // The icon is written as a nested Parcelable together with its class name, so a null icon
        // comes back as null.
        dest.writeParcelable(icon, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild single cards and arrays of cards.
     */
    public static final Creator<ContentCard> CREATOR = new Creator<ContentCard>() {
        @Override
        public ContentCard createFromParcel(Parcel in) {
            return new ContentCard(in);
        }

        @Override
        public ContentCard[] newArray(int size) {
            return new ContentCard[size];
        }
    };
}
