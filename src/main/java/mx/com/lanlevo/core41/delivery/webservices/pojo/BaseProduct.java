/*
 * Gson model of a catalog product with vendor, price, images, categories, promotion and payment
 * data, plus client-side fields for a dish rating form. Two helpers pick a display image URL:
 * getImage searches images by format, and getThumbNailImage picks from galleryImages by position.
 * Both return an empty string instead of failing.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core41.delivery.DeliveryExtensionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Promotion;

public class BaseProduct {

    @SerializedName("vendor")
    public Vendor vendor;

    @SerializedName("manufacturerName")
    public String manufacturerName;

    @SerializedName("price")
    public BasePrice price;

    @SerializedName("name")
    public String name;

    @SerializedName("baseOptions")
    public List<Object> baseOptions;

    @SerializedName("manufacturer")
    public String manufacturer;

    @SerializedName("category")
    public String category;

    @SerializedName("warranty")
    public String warranty;

    @SerializedName("availableForPickup")
    public boolean availableForPickup;
    public Boolean isLike = true;
    public Boolean isDislike = false;
    public String commentsTitleDishes = "";
    public String commentsDishes = "";
    public int raitingDishes = 1;

    @Expose
    @SerializedName("brand")
    public String brand;

    @Expose
    @SerializedName("id")
    public String id;

    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("sku")
    public String sku;

    @Expose
    @SerializedName("title")
    public String title;

    @SerializedName("galleryImages")
    public List<Image> galleryImages;

    @SerializedName("images")
    public List<Image> images = new ArrayList<Image>();

    @SerializedName("purchasable")
    public boolean purchasable;

    @SerializedName("categories")
    public List<CategoryEntity> categories;

    @Expose
    @SerializedName("id_category")
    public String idCategory;

    @SerializedName("code")
    public String code;

    @SerializedName("configurable")
    public boolean configurable;

    /**
     * The JSON key is qty; a missing key leaves 0.
     */
    @SerializedName("qty")
    public int quantity;

    @SerializedName("descriptionHTML")
    public String descriptionHTML;

    @Expose
    @SerializedName("promotion")
    public Promotion promotion;

    @Expose
    @SerializedName("msi")
    public Msi msi;

    @SerializedName("productReferences")
    public List<ProductReference> productReferences;
    public List<String> TagsList = new ArrayList<String>();

    @SerializedName("description")
    public String description;

    @SerializedName("characteristics")
    public String characteristics;

    @Expose
    @SerializedName("amount")
    public Float amount;

    @Expose
    @SerializedName("stockDisponible")
    public boolean stockDisponible;

    @Expose
    @SerializedName("score")
    public Float score;

    @SerializedName("multimedia")
    public Multimedia multimedia;

    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("totalplay")
    public Msi totalplay;

    /**
     * Scans images in order and returns the first whose format is exactly product, since
     * String.matches needs the whole text to match. A URL starting with https: is returned
     * unchanged; any other goes through asUrlCommerceBased. Example: for formats [thumbnail,
     * product] with the second URL /m/a.jpg, the result is asUrlCommerceBased("/m/a.jpg"). No
     * match, an empty list, or an exception from a null list, format or URL gives an empty string.
     */
    public String getImage() {
        try {
            for (int i = 0; i < this.images.size(); i++) {
                if (this.images.get(i).getFormat().matches("product")) {
                    if (this.images.get(i).getUrl().startsWith("https:")) {
                        return images.get(i).getUrl();
                    } else {
                        return DeliveryExtensionsKt.asUrlCommerceBased(images.get(i).getUrl());
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Prefers galleryImages index 1, then index 0, each passed through asUrlCommerceBased. A
     * one-item list throws on index 1 and falls back to index 0; a null or empty list gives an
     * empty string.
     */
    public String getThumbNailImage() {
        try {
            return DeliveryExtensionsKt.asUrlCommerceBased(galleryImages.get(1).getUrl());
        } catch (Exception e) {
        }
        try {
            return DeliveryExtensionsKt.asUrlCommerceBased(galleryImages.get(0).getUrl());
        } catch (Exception e) {
        }
        return "";
    }
}
