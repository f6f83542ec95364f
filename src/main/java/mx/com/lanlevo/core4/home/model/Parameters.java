/*
 * Holds a flat set of ids, strings and flags that Gson fills from JSON keys and that Android
 * passes between components as a Parcel. It extends UpsellAddons, so it also has that class's
 * fields, but the parcel methods carry only the fields they list. writeToParcel and the Parcel
 * constructor must list the same values in the same order and with the same types, because a
 * Parcel stores no field names. CREATOR is the entry point Android calls to rebuild an instance.
 */
package mx.com.lanlevo.core4.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Parameters extends UpsellAddons implements Parcelable {

  /**
   * Android finds this static field by name to rebuild a Parameters from a Parcel. newArray only
   * allocates the array, so each slot is null.
   */
  public static final Creator<Parameters> CREATOR = new Creator<Parameters>() {
    @Override
    public Parameters createFromParcel(Parcel source) {
      return new Parameters(source);
    }

    @Override
    public Parameters[] newArray(int size) {
      return new Parameters[size];
    }
  };

  @SerializedName(value = "vodId")
  public long vodId;

  @SerializedName(value = "epgId")
  public long epgId;

  @SerializedName(value = "lchId")
  public long lchId;

  @SerializedName(value = "channel")
  public long channel;

  @SerializedName(value = "payCardId")
  public String payCardId;

  @SerializedName(value = "alias")
  public String alias;

  @SerializedName(value = "account")
  public String account;

  @SerializedName(value = "tag")
  public String tag;

  @SerializedName(value = "phone")
  public String phone;

  @SerializedName(value = "commerceId")
  public String commerceId;

  @SerializedName(value = "dishId")
  public String dishId;

  @SerializedName(value = "url")
  public String url;

  @SerializedName(value = "urlBase64")
  public String urlBase64;

  @SerializedName(value = "qId")
  public String qId;

  @SerializedName(value = "baseUrl")
  public String baseUrl;

  @SerializedName(value = "service")
  public String service;

  @SerializedName(value = "pageAlias")
  public String pageAlias;

  @SerializedName(value = "containerAlias")
  public String containerAlias;

  @SerializedName(value = "key")
  public String key;

  @SerializedName(value = "isLiveVideo")
  public boolean isLiveVideo;

  @SerializedName(value = "flag")
  public boolean flag;

  @SerializedName(value = "extras")
  public Parcelable extras;

  /**
   * Key names for callers that pass these values as separate extras. They equal the JSON names of
   * vodId and url.
   */
  public static final String EXTRA_VOD_ID = "vodId";
  public static final String EXTRA_URL = "url";

  public Parameters() {
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * This order is the wire format: four longs, then sixteen strings, then two booleans as ints.
   * poid, from the superclass, sits between qId and baseUrl. A new field must go at the same
   * position in the Parcel constructor.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.vodId);
    dest.writeLong(this.epgId);
    dest.writeLong(this.lchId);
    dest.writeLong(this.channel);
    dest.writeString(this.alias);
    dest.writeString(this.account);
    dest.writeString(this.tag);
    dest.writeString(this.phone);
    dest.writeString(this.commerceId);
    dest.writeString(this.dishId);
    dest.writeString(this.url);
    dest.writeString(this.urlBase64);
    dest.writeString(this.qId);
    dest.writeString(this.poid);
    dest.writeString(this.baseUrl);
    dest.writeString(this.service);
    dest.writeString(this.pageAlias);
    dest.writeString(this.containerAlias);
    dest.writeString(this.key);
    dest.writeString(this.payCardId);
    // Booleans are stored as 1 or 0 and read back by comparing with 1.
    dest.writeInt(this.isLiveVideo ? 1 : 0);
    dest.writeInt(this.flag ? 1 : 0);
  }

  /**
   * Reads in exactly the order writeToParcel wrote, and one mismatch shifts every later value. The
   * implicit super() call runs the UpsellAddons initializers first, so inherited fields other than
   * poid keep those values, for example total is 1.
   */
  public Parameters(Parcel in) {
    this.vodId = in.readLong();
    this.epgId = in.readLong();
    this.lchId = in.readLong();
    this.channel = in.readLong();
    this.alias = in.readString();
    this.account = in.readString();
    this.tag = in.readString();
    this.phone = in.readString();
    this.commerceId = in.readString();
    this.dishId = in.readString();
    this.url = in.readString();
    this.urlBase64 = in.readString();
    this.qId = in.readString();
    this.poid = in.readString();
    this.baseUrl = in.readString();
    this.service = in.readString();
    this.pageAlias = in.readString();
    this.containerAlias = in.readString();
    this.key = in.readString();
    this.payCardId = in.readString();
    this.isLiveVideo = in.readInt() == 1;
    this.flag = in.readInt() == 1;
  }

  /**
   * Prints only the first six fields, and null strings appear as the text null.
   */
  @Override public String toString() {
    return "Parameters{" +
        "vodId = '" + vodId + '\'' +
        ",epgId = '" + epgId + '\'' +
        ",lchId = '" + lchId + '\'' +
        ",channel = '" + channel + '\'' +
        ",alias = '" + alias + '\'' +
        ",account = '" + account + '\'' +
        "}";
  }
}
