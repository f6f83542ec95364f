/*
 * Gson model for an add-on offer with an id, amount, price, limit, optional promotion and images,
 * and the base class of Parameters. Its two static helpers build image addresses from an Image's
 * base URL, category, misId and extension. When the image has no base URL they store a default on
 * it first.
 */
package mx.com.lanlevo.core4.home.model;

import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpsellAddons {

  @SerializedName(value = "id")
  @Expose
  public String id;

  /**
   * The JSON key amount maps to total, which starts at 1 until a value replaces it.
   */
  @SerializedName(value = "amount")
  @Expose
  public int total = 1;

  /**
   * Starts as an empty string rather than null until a value replaces it.
   */
  @SerializedName(value = "poid")
  @Expose
  public String poid = "";

  @SerializedName(value = "maxToAdd")
  @Expose
  public int maxToAdd;

  @SerializedName(value = "description")
  @Expose
  public String description;

  @SerializedName(value = "price")
  @Expose
  public double price;

  @SerializedName(value = "name")
  @Expose
  public String name;

  @SerializedName(value = "promotion")
  @Expose
  public Promotion promotion;

  @SerializedName(value = "images")
  @Expose
  public Map<String, Image> images;

  /**
   * Writes the default base into image.baseUrl, so the Image passed in keeps it after the call.
   * Any exception, such as a null image, gives an empty string. The result has the form
   * base/category/SUPER/misId-3c.ext.
   */
  public static String getImgUrlIcon(Image image) {
    try {
      if (image.baseUrl == null) {
        image.baseUrl = "https://images.cdn.example/IMGS";
      }
      return image.baseUrl + "/" + image.category + "/SUPER/" + image.misId + "-3c." + image.ext;
    } catch (Exception err) {
      return "";
    }
  }

  /**
   * Same as getImgUrlIcon, but under the BACK folder at size 11c.
   */
  public static String getImgUrlBackground(Image image) {
    try {
      if (image.baseUrl == null) {
        image.baseUrl = "https://images.cdn.example/IMGS";
      }
      return image.baseUrl + "/" + image.category + "/BACK/" + image.misId + "-11c." + image.ext;
    } catch (Exception err) {
      return "";
    }
  }

  public class Promotion {
    @SerializedName(value = "id")
    @Expose
    public String id;

    @SerializedName(value = "name")
    @Expose
    public String name;

    @SerializedName(value = "discount")
    @Expose
    public Double discount;
  }

  @Override public String toString() {
    return "UpsellAddons{" +
        "id='" + id + '\'' +
        ", total=" + total +
        ", name='" + name + '\'' +
        ", price=" + price +
        ", maxToAdd=" + maxToAdd +
        '}';
  }
}
