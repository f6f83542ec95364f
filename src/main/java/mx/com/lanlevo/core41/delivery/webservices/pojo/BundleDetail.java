/*
 * Parcelable Gson model holding the string lists ip, telephony and tv and the int tvAdds.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundleDetail implements Parcelable {

	@Expose
	@SerializedName("ip")
	public List<String> ip;

	@Expose
	@SerializedName("telephony")
	public List<String> telephony;

	@Expose
	@SerializedName("tvAdds")
	public int tvAdds;

	@Expose
	@SerializedName("tv")
	public List<String> tv;


	/**
	 * Reads tv, ip, telephony, then tvAdds, the order writeToParcel uses, which differs from the
	 * field order; changing one side alone mixes up the values read.
	 */
	public BundleDetail(Parcel in) {
		// A list written as null comes back null from createStringArrayList.
		tv = in.createStringArrayList();
		ip = in.createStringArrayList();
		telephony = in.createStringArrayList();
		tvAdds = in.readInt();
	}

	public static final Parcelable.Creator<BundleDetail> CREATOR = new Parcelable.Creator<BundleDetail>() {
		@Override
		public BundleDetail createFromParcel(Parcel in) {
			return new BundleDetail(in);
		}

		@Override
		public BundleDetail[] newArray(int size) {
			return new BundleDetail[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeStringList(tv);
		parcel.writeStringList(ip);
		parcel.writeStringList(telephony);
		parcel.writeInt(tvAdds);
	}
}
