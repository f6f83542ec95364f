/*
 * Holds one promotion as parsed from JSON: colors, name, ids, start and end values, image URLs, an
 * optional video URL, the Link that decides what tapping does, and several have flags. It is
 * reached from Response629 through responseVO.promo and travels as a Parcelable, and the
 * constructor reads the fifteen fields in exactly the order writeToParcel writes them.
 */
package mx.com.lanlevo.promotions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PromoVO implements Parcelable {

	@SerializedName("selectorColor")
	public String selectorColor;

	@SerializedName("haveApp")
	public boolean haveApp;

	@SerializedName("images")
	public Images images;

	/**
	 * Used by PromoActivity only when haveVideo is true.
	 */
	@SerializedName("urlVideo")
	public String urlVideo;

	@SerializedName("color")
	public String color;

	@SerializedName("endDate")
	public long endDate;

	@SerializedName("cptId")
	public int cptId;

	@SerializedName("link")
	public Link link;

	@SerializedName("haveGallery")
	public boolean haveGallery;

	@SerializedName("haveSucs")
	public boolean haveSucs;

	/**
	 * Decides whether PromoActivity plays urlVideo or hides the video area.
	 */
	@SerializedName("haveVideo")
	public boolean haveVideo;

	@SerializedName("name")
	public String name;

	@SerializedName("prmId")
	public int prmId;

	@SerializedName("startDate")
	public long startDate;

	@SerializedName("fontColor")
	public String fontColor;

	public PromoVO(Parcel in) {
		selectorColor = in.readString();
		// Booleans come back from single bytes, nonzero meaning true, matching the 1 or 0 written
		// below.
		haveApp = in.readByte() != 0;
		images = in.readParcelable(Images.class.getClassLoader());
		urlVideo = in.readString();
		color = in.readString();
		endDate = in.readLong();
		cptId = in.readInt();
		// Nested Images and Link objects are read with their own class loaders, at the same
		// positions where writeParcelable put them.
		link = in.readParcelable(Link.class.getClassLoader());
		haveGallery = in.readByte() != 0;
		haveSucs = in.readByte() != 0;
		haveVideo = in.readByte() != 0;
		name = in.readString();
		prmId = in.readInt();
		startDate = in.readLong();
		fontColor = in.readString();
	}

	public static final Creator<PromoVO> CREATOR = new Creator<PromoVO>() {
		@Override
		public PromoVO createFromParcel(Parcel in) {
			return new PromoVO(in);
		}

		@Override
		public PromoVO[] newArray(int size) {
			return new PromoVO[size];
		}
	};

	/**
	 * A new field must go in at the same position here and in the constructor, or every later
	 * value is misread.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(selectorColor);
		dest.writeByte((byte) (haveApp ? 1 : 0));
		dest.writeParcelable(images, flags);
		dest.writeString(urlVideo);
		dest.writeString(color);
		dest.writeLong(endDate);
		dest.writeInt(cptId);
		dest.writeParcelable(link, flags);
		dest.writeByte((byte) (haveGallery ? 1 : 0));
		dest.writeByte((byte) (haveSucs ? 1 : 0));
		dest.writeByte((byte) (haveVideo ? 1 : 0));
		dest.writeString(name);
		dest.writeInt(prmId);
		dest.writeLong(startDate);
		dest.writeString(fontColor);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "PromoVO{" +
				"selectorColor = '" + selectorColor + '\'' +
				",haveApp = '" + haveApp + '\'' +
				",images = '" + images + '\'' +
				",urlVideo = '" + urlVideo + '\'' +
				",color = '" + color + '\'' +
				",endDate = '" + endDate + '\'' +
				",cptId = '" + cptId + '\'' +
				",link = '" + link + '\'' +
				",haveGallery = '" + haveGallery + '\'' +
				",haveSucs = '" + haveSucs + '\'' +
				",haveVideo = '" + haveVideo + '\'' +
				",name = '" + name + '\'' +
				",prmId = '" + prmId + '\'' +
				",startDate = '" + startDate + '\'' +
				",fontColor = '" + fontColor + '\'' +
				'}';
	}
}
