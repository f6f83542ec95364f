/*
 * Describes one menu entry parsed by Gson: its link, mode, channel data, flags, timing, content
 * type and images. It travels between Android components as a Parcel. Most methods turn one image
 * into an address through getUrl, which builds a demo resource path, a CDN path or a query-string
 * address, and each getter fixes the size code. compareTo orders entries by index, and getHashName
 * hashes mode, name, index and ori together.
 */
package mx.com.lanlevo.core4.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.config.AppBuildInfo;
import app.config.RetryPolicies;
import app.util.AppLog;
import app.util.ParcelUtils;

import crypto.CryptoUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Submenu implements Parcelable, Comparable<Submenu> {

  public static final Creator<Submenu> CREATOR = new Creator<Submenu>() {
    @Override
    public Submenu createFromParcel(Parcel in) {
      return new Submenu(in);
    }

    @Override
    public Submenu[] newArray(int size) {
      return new Submenu[size];
    }
  };
  @SerializedName(value = "link")
  @Expose
  public Link link;
  @SerializedName(value = "type")
  @Expose
  public String type;
  @SerializedName(value = "mode")
  @Expose
  public String mode;
  @SerializedName(value = "cclid")
  @Expose
  public int cclid;
  @SerializedName(value = "isctv")
  @Expose
  public boolean isctv;
  @SerializedName(value = "lchId")
  @Expose
  public int lchId;
  @SerializedName(value = "ctvdaysallowed")
  @Expose
  public int ctvdaysallowed;
  @SerializedName(value = "number")
  @Expose
  public int number;
  @SerializedName(value = "index")
  @Expose
  public int index;
  @SerializedName(value = "url")
  @Expose
  public Url url;
  @SerializedName(value = "islock")
  @Expose
  public boolean islock;
  @SerializedName(value = "images")
  public Images images;
  @SerializedName(value = "isnpvr")
  @Expose
  public boolean isnpvr;
  @SerializedName(value = "isstartover")
  @Expose
  public boolean isstartover;
  @SerializedName(value = "description")
  @Expose
  public String description;
  @SerializedName(value = "duration")
  @Expose
  public int duration;
  @SerializedName(value = "ori")
  @Expose
  public String ori;
  @SerializedName(value = "name")
  @Expose
  public String name;
  @SerializedName(value = "contentType")
  @Expose
  public ContentType contenttype;
  @SerializedName(value = "modeParams")
  @Expose
  public String modeparams;
  @SerializedName(value = "startTs")
  @Expose
  public long startTs;
  @SerializedName(value = "endTs")
  @Expose
  public long endTs;

  /**
   * Reads fields in the order writeToParcel writes them, starting with index. Booleans come back
   * from bytes, where any nonzero value means true. The content type goes through
   * ParcelUtils.readEnum, the counterpart of writeEnum.
   */
  public Submenu(Parcel in) {
    index = in.readInt();
    this.link = in.readParcelable(Link.class.getClassLoader());
    this.mode = in.readString();
    this.cclid = in.readInt();
    this.isctv = in.readByte() != 0;
    this.ctvdaysallowed = in.readInt();
    this.number = in.readInt();
    this.type = in.readString();
    this.url = in.readParcelable(Url.class.getClassLoader());
    this.islock = in.readByte() != 0;
    this.isnpvr = in.readByte() != 0;
    this.isstartover = in.readByte() != 0;
    this.description = in.readString();
    this.name = in.readString();
    this.images = in.readParcelable(Images.class.getClassLoader());
    this.lchId = in.readInt();
    this.duration = in.readInt();
    this.startTs = in.readLong();
    this.endTs = in.readLong();
    this.contenttype = ParcelUtils.readEnum(in, ContentType.class);
  }

  /**
   * Builds an image address from the image's fields and a size code dim, written with a trailing
   * c. Take base B, alias POSTER, misId 42, dim 5 and ext jpg. The CDN branch gives B +
   * APP/POSTER/42-5c.jpg, and the last branch gives B +
   * getImage?misId=42&dim=5c&cat=<category>&ext=jpg&imageType=POSTER.
   */
  private String getUrl(Image image, int dim) {

    StringBuilder builder = new StringBuilder();
    builder.append(RetryPolicies.imageBaseUrl);
    // demo specific
    if (AppBuildInfo.flavor.startsWith("demo")) {
      builder = new StringBuilder();
      builder.append("android.resource://com.example.app.demo/raw/");
      builder.append(image.alias.toLowerCase())
          .append(image.misId)
          .append('_').append(2).append("c");
    } else if (image.isCdn) {
      builder.append("APP/");
      builder.append(image.alias)
          .append('/')
          .append(image.misId)
          .append('-')
          .append(dim)
          .append("c.")
          .append(image.ext);
    } else {
      builder.append("getImage?misId=")
          .append(image.misId)
          .append('&')
          .append("dim=")
          .append(dim)
          .append("c")
          .append('&')
          .append("cat=")
          .append(image.category)
          .append('&')
          .append("ext=")
          .append(image.ext)
          .append('&')
          .append("imageType=")
          .append(image.alias);
    }

    return builder.toString();
  }

  /**
   * Uses a ready-made url on the icon image when there is one. Otherwise it builds an address at
   * size 2 when misId is positive, and returns null when neither holds.
   */
  public String getIconUrl() {
    Image image = images.imageIcon;
    String url = image.url;
    if (url != null) {
      return url;
    }
    if (image.misId > 0) {
      return getUrl(image, 2);
    }
    return null;
  }

  /**
   * Unlike getIconUrl, this ignores the image's url field. A misId of 0 or below gives null.
   */
  public String getIconOffUrl() {
    Image image = images.imageIconOff;
    if (image.misId > 0) {
      return getUrl(image, 2);
    }
    return null;
  }

  /**
   * The getters below differ only in the image and the size code. Cover uses 5 for tabs and 4 for
   * cards. Back uses 5 for tabs and 11 for cards and news. Super uses 3 for tabs and cards and 4
   * for news, and banner uses 5. None of them checks misId.
   */
  public String getTabCoverUrl() {
    return getUrl(images.imageCover, 5);
  }

  public String getTabBackdropUrl() {
    return getUrl(images.imageBack, 5);
  }

  public String getTabSuperUrl() {
    return getUrl(images.imageSuper, 3);
  }

  public String getTabBannerUrl() {
    return getUrl(images.imageBanner, 5);
  }

  public String getCardCoverUrl() {
    return getUrl(images.imageCover, 4);
  }

  public String getCardBackdropUrl() {
    return getUrl(images.imageBack, 11);
  }

  public String getCardSuperUrl() {
    return getUrl(images.imageSuper, 3);
  }

  public String getNewsBackdropUrl() {
    return getUrl(images.imageBack, 11);
  }

  public String getNewsSuperUrl() {
    return getUrl(images.imageSuper, 4);
  }

  /**
   * Builds a fixed-host address from the mobile banner image's category, misId and extension, at
   * size 16c under the BANNER_MOBILE_1 folder. It logs the address as a warning and returns the
   * same string.
   */
  public String getMobileBanner() {
    AppLog.logWarning("Mobile Image", "https://images.cdn.example/IMGS/" +
        images.imageMobileBanner.category + "/BANNER_MOBILE_1/" +
        images.imageMobileBanner.misId +
        "-16c." + images.imageMobileBanner.ext);
    return "https://images.cdn.example/IMGS/" +
        images.imageMobileBanner.category + "/BANNER_MOBILE_1/" +
        images.imageMobileBanner.misId +
        "-16c." + images.imageMobileBanner.ext;
  }

  /**
   * Java string concatenation turns null fields into the text null, so an entry missing mode or
   * ori still hashes. Two entries with the same four values get the same hash.
   */
  public String getHashName() {
    return CryptoUtil.hash(mode + name + index + ori);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * This order is the wire format for the Parcel constructor. Booleans go out as single bytes, and
   * the content type goes through ParcelUtils.writeEnum.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(index);
    dest.writeParcelable(this.link, flags);
    dest.writeString(this.mode);
    dest.writeInt(this.cclid);
    dest.writeByte(this.isctv ? (byte) 1 : (byte) 0);
    dest.writeInt(this.ctvdaysallowed);
    dest.writeInt(this.number);
    dest.writeString(this.type);
    dest.writeParcelable(this.url, flags);
    dest.writeByte(this.islock ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isnpvr ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isstartover ? (byte) 1 : (byte) 0);
    dest.writeString(this.description);
    dest.writeString(this.name);
    dest.writeParcelable(this.images, flags);
    dest.writeInt(this.lchId);
    dest.writeInt(this.duration);
    dest.writeLong(this.startTs);
    dest.writeLong(this.endTs);
    ParcelUtils.writeEnum(dest, contenttype);
  }

  /**
   * Sorts ascending by index: index 2 against 5 gives -3, so this entry comes first.
   */
  @Override
  public int compareTo(@NonNull Submenu submenu) {
    return index - submenu.index;
  }

  @Override
  public String toString() {
    return "type:" + type + " mode:" + mode + " contenttype:" + contenttype;
  }
}
