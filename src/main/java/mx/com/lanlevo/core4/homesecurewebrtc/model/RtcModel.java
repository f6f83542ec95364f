/*
 * Gson model for a session reply holding a Result and a device list, also Parcelable. The parcel
 * order is session, Result, then devices, and the constructor reads them back in that order; the
 * devices are written as a typed list and rebuilt through ArrDevice.CREATOR.
 */
package mx.com.lanlevo.core4.homesecurewebrtc.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RtcModel implements Parcelable {
  @SerializedName("session")
  @Expose
  public String session;
  @SerializedName("Result")
  @Expose
  public Result Result;
  @SerializedName("ArrDevice")
  @Expose
  public List<ArrDevice> arrDevice;

  public RtcModel() {
  }

  public RtcModel(Parcel in) {
    session = in.readString();
    // Passing Result's class loader lets the parcel find that class while unpacking.
    Result = in.readParcelable(Result.class.getClassLoader());
    // A list written as null comes back as null rather than empty.
    arrDevice = in.createTypedArrayList(ArrDevice.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(session);
    dest.writeParcelable(Result, flags);
    dest.writeTypedList(arrDevice);
  }

  public static final Creator<RtcModel> CREATOR = new Creator<RtcModel>() {
    @Override
    public RtcModel createFromParcel(Parcel in) {
      return new RtcModel(in);
    }

    @Override
    public RtcModel[] newArray(int size) {
      return new RtcModel[size];
    }
  };
}
