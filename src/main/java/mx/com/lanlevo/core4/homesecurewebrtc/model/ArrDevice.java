/*
 * Gson model for one device entry, also Parcelable so it can be passed in a Bundle or Intent.
 * writeToParcel writes the six strings in a fixed order and the Parcel constructor reads them back
 * in the same order, so any new field must take the same position in both.
 */
package mx.com.lanlevo.core4.homesecurewebrtc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArrDevice implements Parcelable {
  @SerializedName("Type")
  @Expose
  public String Type;
  @SerializedName("DeviceId")
  @Expose
  public String DeviceId;
  @SerializedName("Name")
  @Expose
  public String Name;
  @SerializedName("Uuid")
  @Expose
  public String Uuid;
  @SerializedName("Status")
  @Expose
  public String Status;
  @SerializedName("onboard")
  @Expose
  public String onboard;

  public ArrDevice() {
  }

  /**
   * A null string written by writeToParcel is read back as null.
   */
  public ArrDevice(Parcel in) {
    Type = in.readString();
    DeviceId = in.readString();
    Name = in.readString();
    Uuid = in.readString();
    Status = in.readString();
    onboard = in.readString();
  }

  /**
   * Android looks up this static CREATOR to rebuild ArrDevice objects, including the entries of
   * RtcModel's device list.
   */
  public static final Creator<ArrDevice> CREATOR = new Creator<ArrDevice>() {
    @Override
    public ArrDevice createFromParcel(Parcel in) {
      return new ArrDevice(in);
    }

    @Override
    public ArrDevice[] newArray(int size) {
      return new ArrDevice[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero, since no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(Type);
    dest.writeString(DeviceId);
    dest.writeString(Name);
    dest.writeString(Uuid);
    dest.writeString(Status);
    dest.writeString(onboard);
  }
}
