/*
 * Bundle of login data (user, password, auth type, account, device and client details, a session
 * value and a timestamp) that Android can pass between components as a Parcel.
 */
package mx.melberio.activation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginCredentials implements Parcelable{

	public String user;
	public String passwd;
	public int authtype;
	public String account;
	public String deviceid;
	public String useragent;
	public String ctealias;
	public int relSession;
	public long timestamp;
	
	/**
	 * The empty constructor lets callers fill the public fields directly before parceling.
	 */
	public LoginCredentials() {}
	
	/**
	 * Fields are read in the same order that writeToParcel writes them. A new field must go at the
	 * same position in both methods, or every later value shifts.
	 */
	public LoginCredentials(Parcel in)	{
		user = in.readString();
		passwd = in.readString();
		authtype = in.readInt();
		account = in.readString();
		deviceid = in.readString();
		useragent = in.readString();
		ctealias = in.readString();
		relSession = in.readInt();
		timestamp = in.readLong();
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(user);
		dest.writeString(passwd);
		dest.writeInt(authtype);
		dest.writeString(account);
		dest.writeString(deviceid);
		dest.writeString(useragent);
		dest.writeString(ctealias);
		dest.writeInt(relSession);
		dest.writeLong(timestamp);
	}

	public static final Parcelable.Creator<LoginCredentials> CREATOR = new Parcelable.Creator<LoginCredentials>() {
		public LoginCredentials createFromParcel(Parcel in) {
			return new LoginCredentials(in);
		}

		public LoginCredentials[] newArray(int size) {
			return new LoginCredentials[size];
		}
	};
}
