/*
 * Device description that Gson fills from JSON-RPC results and that moves between Android
 * components as a Parcelable. The parcel carries only status, id, name, friendlyName,
 * serialNumber, wireless, _interface, internet, type, configured, challenge, productId and
 * deviceSerialNumber. Every other field comes back as null, 0 or false after a round trip. The
 * constructor and writeToParcel must keep the same field order, and the nested wireless and
 * _interface objects parcel themselves through their own CREATORs.
 */
package mx.velraria.setup.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo implements Parcelable {

	  /**
	   * Rebuilds instances through the Parcel constructor; newArray only sizes an empty array.
	   */
	  public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator() {
	        public DeviceInfo createFromParcel(Parcel in) {
	        return new DeviceInfo(in);
	    }

	    public DeviceInfo[] newArray(int size) {
	        return new DeviceInfo[size];
	    }
	  };
	@SerializedName("id")
	@Expose
	public String id;
	@SerializedName("api")
	@Expose
	public String api;
	@SerializedName("audio")
	@Expose
	public String audio;
	@SerializedName("auth")
	@Expose
	public String auth;
	@SerializedName("boot")
	@Expose
	public String boot;
	@SerializedName("connection")
	@Expose
	public String connection;
	@SerializedName("hwaddress")
	@Expose
	public String hwaddress;
	@SerializedName("firmware")
	@Expose
	public String firmware;
	@SerializedName("ssid")
	@Expose
	public String ssid;
	@SerializedName("speaker")
	@Expose
	public int speaker;
	@SerializedName("alerts")
	@Expose
	public int alerts;
	@SerializedName("enabled")
	@Expose
	public boolean enabled;
	@SerializedName("connected")
	@Expose
	public boolean connected;
	@SerializedName("visible")
	@Expose
	public boolean visible;
	@SerializedName("upgrade")
	@Expose
	public String upgrade;
	@SerializedName("status")
	@Expose
	public String status;

	@SerializedName("provider")
	@Expose
	public DeviceName provider;

	@SerializedName("name")
	@Expose
	public String name;

	@SerializedName("serialNumber")
	@Expose
	public String serialNumber;

	@SerializedName("wireless")
	@Expose
	public WifiNetwork wireless;

	/**
	 * interface is a Java keyword, so the JSON key maps onto this underscored field.
	 */
	@SerializedName("interface")
	@Expose
	public NetworkConfig _interface;

	/**
	 * Boxed, so a missing key stays null; the parcel flattens null to false.
	 */
	@SerializedName("internet")
	@Expose
	public Boolean internet;

	@SerializedName("type")
	@Expose
	public String type;

	@SerializedName("configured")
	@Expose
	public boolean configured;

	@SerializedName("challenge")
	@Expose
	public String challenge;

	@SerializedName("product_id")
	@Expose
	public String productId;

	@SerializedName("device_serial_number")
	@Expose
	public String deviceSerialNumber;
	@SerializedName("friendlyName")
	@Expose
	public String friendlyName;


    /**
     * Reads in exactly the order writeToParcel writes, so any new field must go at the same
     * position in both.
     */
    public DeviceInfo(Parcel in) {
        status = in.readString();
        id = in.readString();
        name = in.readString();
        friendlyName=in.readString();
        serialNumber = in.readString();
        wireless = in.readParcelable(WifiNetwork.class.getClassLoader());
        _interface = in.readParcelable(NetworkConfig.class.getClassLoader());
        internet = in.readByte() != 0 ;
        type = in.readString();
        configured = in.readByte() != 0;
        challenge = in.readString();
        productId = in.readString();
        deviceSerialNumber = in.readString();
    }

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(friendlyName);
        parcel.writeString(serialNumber);
        parcel.writeParcelable(wireless, i);
        parcel.writeParcelable(_interface, i);
        // Writes 1 only for Boolean.TRUE, so both null and false become 0; for example, an
        // internet value of null is read back as false.
        parcel.writeByte((byte) (Boolean.TRUE.equals(internet) ? 1 : 0));
        parcel.writeString(type);
        parcel.writeByte((byte) (configured ? 1 : 0));
        parcel.writeString(challenge);
        parcel.writeString(productId);
        parcel.writeString(deviceSerialNumber);
	}


}
