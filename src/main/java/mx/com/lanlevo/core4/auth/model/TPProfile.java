/*
 * A menu item that also carries a profile id, an alias and an AuthType, and that can be parsed
 * from JSON or sent through a Parcel. Its parcel layout appends these three fields after whatever
 * MainMenuItem writes. For that reason the constructor calls super(in) first and then reads proId,
 * alias and authType in that order.
 */
package mx.com.lanlevo.core4.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelUtils;

import mx.com.lanlevo.core4.home.model.MainMenuItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TPProfile extends MainMenuItem {
    @SerializedName("authType") //enum
    public AuthType authType;

    @Expose
    @SerializedName("proId")
    public int proId;

    @Expose
    @SerializedName("alias")
    public String alias;

    public TPProfile(Parcel in) {
        super(in);
        this.proId = in.readInt();
        this.alias = in.readString();
        this.authType = ParcelUtils.readEnum(in, AuthType.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.proId);
        dest.writeString(this.alias);
        // ParcelUtils writes the enum, so the constructor must read it back with the matching
        // readEnum.
        ParcelUtils.writeEnum(dest, authType);
    }

    public static final Parcelable.Creator<TPProfile> CREATOR = new Parcelable.Creator<TPProfile>() {
        @Override
        public TPProfile createFromParcel(Parcel source) {
            return new TPProfile(source);
        }

        @Override
        public TPProfile[] newArray(int size) {
            return new TPProfile[size];
        }
    };
}
