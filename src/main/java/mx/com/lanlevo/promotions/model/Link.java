/*
 * Describes where a promo leads: the target reference, its images, an auto flag, an id and the
 * landing type that PromoActivity switches on. It is parsed from JSON and written to a parcel
 * field by field, then read back in the same order.
 */
package mx.com.lanlevo.promotions.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.util.ParcelUtils;

import com.google.gson.annotations.SerializedName;

public class Link implements Parcelable {

	/**
	 * Holds a URL for URL links and a JSON PromoService object for URL_WITH_SERVICE links, as
	 * PromoActivity reads it.
	 */
	@SerializedName("ref")
	public String ref;

	@SerializedName("images")
	public Images images;

	@SerializedName("auto")
	public boolean auto;

	@SerializedName("id")
	public String id;

	@SerializedName("type")
	public LandingType type;

	public Link(Parcel in) {
		ref = in.readString();
		images = in.readParcelable(Images.class.getClassLoader());
		auto = in.readByte() != 0;
		id = in.readString();
		// The enum goes through ParcelUtils; readEnum here and writeEnum below must stay a matched
		// pair.
		type = ParcelUtils.readEnum(in, LandingType.class);
	}

	public static final Creator<Link> CREATOR = new Creator<Link>() {
		@Override
		public Link createFromParcel(Parcel in) {
			return new Link(in);
		}

		@Override
		public Link[] newArray(int size) {
			return new Link[size];
		}
	};

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeString(ref);
		dest.writeParcelable(images, flags);
		dest.writeByte((byte) (auto ? 1 : 0));
		dest.writeString(id);
		ParcelUtils.writeEnum(dest, type);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return
				"Link{" +
						"ref = '" + ref + '\'' +
						",images = '" + images + '\'' +
						",auto = '" + auto + '\'' +
						",id = '" + id + '\'' +
						",type = '" + type + '\'' +
						"}";
	}
}
