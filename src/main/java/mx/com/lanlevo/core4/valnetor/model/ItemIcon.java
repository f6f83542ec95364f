package mx.com.lanlevo.core4.valnetor.model;

import android.os.Parcel;

import mx.valnetor.model.ImageInfo2;

/**
 * The icon of an EventItem: ImageInfo2 (url, width, height), the icon of ContentCard, which is
 * EventItem under another name. Its own CREATOR makes unparcelling give an ItemIcon.
 */
public class ItemIcon extends ImageInfo2 {

    public ItemIcon(Parcel in) {
        super(in);
    }

    public static final Creator<ItemIcon> CREATOR = new Creator<ItemIcon>() {
        @Override
        public ItemIcon createFromParcel(Parcel in) {
            return new ItemIcon(in);
        }

        @Override
        public ItemIcon[] newArray(int size) {
            return new ItemIcon[size];
        }
    };
}
