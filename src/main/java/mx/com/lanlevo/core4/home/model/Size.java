package mx.com.lanlevo.core4.home.model;

import android.os.Parcel;

import mx.talbetia.model.MenuLink;

/**
 * One entry of Sizes: MenuLink (index, alias, url), whose keyed set MenuLinks is Sizes under
 * another name. Its own CREATOR makes unparcelling give a Size.
 */
public class Size extends MenuLink {

    public Size(Parcel in) {
        super(in);
    }

    public static final Creator<Size> CREATOR = new Creator<Size>() {
        @Override
        public Size createFromParcel(Parcel in) {
            return new Size(in);
        }

        @Override
        public Size[] newArray(int size) {
            return new Size[size];
        }
    };
}
