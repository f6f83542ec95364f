/*
 * Holds one Size per size key in the JSON, seventeen in all, and moves them between Android
 * components as a Parcel. Gson fills the fields by key. The parcel methods write and read each
 * nested Size through writeParcelable and readParcelable, so a slot may be null and is restored as
 * null.
 */
package mx.com.lanlevo.core4.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Sizes implements Parcelable {

  /**
   * The JSON keys start with a digit, which cannot start a Java identifier, so SerializedName maps
   * each key to a prefixed field name.
   */
  @SerializedName(value = "31c")
  public Size jsonMember31c;
  @SerializedName(value = "20c")
  public Size jsonMember20c;
  @SerializedName(value = "19c")
  public Size jsonMember19c;
  @SerializedName(value = "18c")
  public Size jsonMember18c;
  @SerializedName(value = "17c")
  public Size jsonMember17c;
  @SerializedName(value = "15c")
  public Size jsonMember15c;
  @SerializedName(value = "14c")
  public Size jsonMember14c;
  @SerializedName(value = "12c")
  public Size jsonMember12c;
  @SerializedName(value = "11c")
  public Size jsonMember11c;
  @SerializedName(value = "10c")
  public Size jsonMember10c;
  @SerializedName(value = "9c")
  public Size jsonMember9c;
  @SerializedName(value = "8c")
  public Size jsonMember8c;
  @SerializedName(value = "7c")
  public Size jsonMember7c;
  @SerializedName(value = "6c")
  public Size jsonMember6c;
  @SerializedName(value = "5c")
  public Size jsonMember5c;
  @SerializedName(value = "4c")
  public Size jsonMember4c;
  @SerializedName(value = "3c")
  public Size jsonMember3c;


  /**
   * The order follows writeToParcel, not the declarations above: 14c, 12c, 11c, 10c, then 20c and
   * 31c, then 9c down to 3c, then 19c, 18c, 17c and 15c. Both lists must stay identical or values
   * land in the wrong fields. Size's class loader lets the Parcel find the Size class when it
   * unmarshals.
   */
  public Sizes(Parcel in) {
    this.jsonMember14c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember12c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember11c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember10c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember20c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember31c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember9c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember8c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember7c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember6c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember5c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember4c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember3c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember19c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember18c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember17c = in.readParcelable(Size.class.getClassLoader());
    this.jsonMember15c = in.readParcelable(Size.class.getClassLoader());
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Each writeParcelable also records the class name or a null marker, which lets the constructor
   * read a null field back as null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.jsonMember14c, flags);
    dest.writeParcelable(this.jsonMember12c, flags);
    dest.writeParcelable(this.jsonMember11c, flags);
    dest.writeParcelable(this.jsonMember10c, flags);
    dest.writeParcelable(this.jsonMember20c, flags);
    dest.writeParcelable(this.jsonMember31c, flags);
    dest.writeParcelable(this.jsonMember9c, flags);
    dest.writeParcelable(this.jsonMember8c, flags);
    dest.writeParcelable(this.jsonMember7c, flags);
    dest.writeParcelable(this.jsonMember6c, flags);
    dest.writeParcelable(this.jsonMember5c, flags);
    dest.writeParcelable(this.jsonMember4c, flags);
    dest.writeParcelable(this.jsonMember3c, flags);
    dest.writeParcelable(this.jsonMember19c, flags);
    dest.writeParcelable(this.jsonMember18c, flags);
    dest.writeParcelable(this.jsonMember17c, flags);
    dest.writeParcelable(this.jsonMember15c, flags);
  }

  /**
   * Android's entry point for rebuilding Sizes from a Parcel. newArray returns an array of nulls.
   */
  public static final Creator<Sizes> CREATOR = new Creator<Sizes>() {
    @Override
    public Sizes createFromParcel(Parcel source) {
      return new Sizes(source);
    }

    @Override
    public Sizes[] newArray(int size) {
      return new Sizes[size];
    }
  };
}
