/*
 * Menu entry that extends MenuItem2 with a numeric id, an alias and an AuthType, and carries all
 * three across Android parcels after the MenuItem2 data.
 */
package mx.melberio.activation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.vellarel.le27fa135.util.ParcelUtils;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talbetia.model.MenuItem2;

public class AuthMenuItem extends MenuItem2 {

    /**
     * Reads the MenuItem2 fields first through super, then proId, alias and authType. This order
     * must match writeToParcel exactly, or every later field is read from the wrong bytes.
     */
    public AuthMenuItem(Parcel in) {
        super(in);
        proId = in.readInt();
        alias = in.readString();
        authType = ParcelUtils.readEnum(in, AuthType.class);
    }

    @SerializedName("proId")
    @Expose
    public int proId;

    @SerializedName("alias")
    @Expose
    public String alias;

    @SerializedName("authType")
    public AuthType authType;

    public static final Parcelable.Creator<AuthMenuItem> CREATOR = new Parcelable.Creator<AuthMenuItem>() {
        public AuthMenuItem createFromParcel(Parcel in) {
            return new AuthMenuItem(in);
        }

        public AuthMenuItem[] newArray(int size) {
            return new AuthMenuItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(proId);
        out.writeString(alias);
        ParcelUtils.write(out, authType);
    }
}
