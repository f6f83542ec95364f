/*
 * Holds the images of a promo gallery, parsed from JSON and passed through a parcel as a single
 * nested Images object.
 */
package mx.com.lanlevo.promotions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoGalleryVO implements Parcelable {

	@Expose
	@SerializedName("images")
	public Images images;
	public PromoGalleryVO(Parcel in) {
		// Uses the Images loader to rebuild the nested object; this must mirror the one
		// writeParcelable call.
		images = in.readParcelable(Images.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(images, flags);
	}

	public static final Creator<PromoGalleryVO> CREATOR = new Creator<PromoGalleryVO>() {
		@Override
		public PromoGalleryVO createFromParcel(Parcel in) {
			return new PromoGalleryVO(in);
		}

		@Override
		public PromoGalleryVO[] newArray(int size) {
			return new PromoGalleryVO[size];
		}
	};
}
