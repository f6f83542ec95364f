/*
 * Holds login credentials and device details and lets them move between Android components as a
 * Parcelable. CREATOR calls the Parcel constructor, which must read the seven values in exactly
 * the order writeToParcel wrote them.
 */
package mx.com.lanlevo.core4.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginRequest implements Parcelable {

    public LoginRequest(){}

    public String user;

    public String passwd;

    public String deviceid;

    public String useragent;

    public String ctealias;

    /**
     * A plain int rather than the AuthType enum, so no enum mapping happens here.
     */
    public int authtype;

    public long timestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, with authtype third after passwd, is the contract the Parcel constructor
        // follows; a new field must go at the same position in both.
        dest.writeString(this.user);
        dest.writeString(this.passwd);
        dest.writeInt(this.authtype);
        dest.writeString(this.deviceid);
        dest.writeString(this.useragent);
        dest.writeString(this.ctealias);
        dest.writeLong(this.timestamp);
    }

    public LoginRequest(Parcel in) {
        this.user = in.readString();
        this.passwd = in.readString();
        this.authtype = in.readInt();
        this.deviceid = in.readString();
        this.useragent = in.readString();
        this.ctealias = in.readString();
        this.timestamp = in.readLong();
    }

    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel source) {
            return new LoginRequest(source);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
}
