/*
 * Product model mapped by Gson, with static helpers that build image URLs and a nested Promotion2
 * that describes a discount attached to the product. Each URL helper joins an image's base URL,
 * category, misId and extension, using separator strings from StringVault. Before joining, it
 * fills in a missing base URL, and it returns a fixed fallback string when anything throws.
 */
package mx.talbetia.model;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@SuppressWarnings("unused")
public class Product {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * The JSON key "amount" maps to total. Because Gson can call Product's implicit no-argument
     * constructor, the field initializer runs first, so total stays 1 when the key is absent.
     */
    @Expose
    @SerializedName("amount")
    public int total = 1;
    @Expose
    @SerializedName("maxToAdd")
    public int maxToAdd;
    @Expose
    @SerializedName("price")
    public double price;
    @Expose
    @SerializedName("poid")
    public String poid = StringVault.decryptSafe("95668");
    @Expose
    @SerializedName("images")
    public Map<String, Image2> images;
    @Expose
    @SerializedName("promotion")
    public Promotion2 promotion;

    /**
     * Changes the image it is given: a null baseUrl is replaced with a default and stays set for
     * later calls. Any exception, such as one caused by a null image, yields the fallback string
     * instead of propagating.
     */
    public static String getImgUrlIcon(Image2 image) {
        try {
            if (image.baseUrl == null) {
                image.baseUrl = StringVault.decryptSafe("95674");
            }
            return image.baseUrl + StringVault.decryptSafe("95675") +
                    image.category + StringVault.decryptSafe("95676") + image.misId + StringVault.decryptSafe("95677") +
                    image.ext;
        } catch (Exception e) {
            return StringVault.decryptSafe("95678");
        }
    }


    /**
     * Builds the URL the same way as getImgUrlIcon, but with its own default base URL, separators
     * and fallback string.
     */
    public static String getImgUrlBackground(Image2 image) {
        try {
            if (image.baseUrl == null) {
                image.baseUrl = StringVault.decryptSafe("95669");
            }
            return image.baseUrl + StringVault.decryptSafe("95670") +
                    image.category + StringVault.decryptSafe("95671") + image.misId + StringVault.decryptSafe("95672") +
                    image.ext;
        } catch (Exception e) {
            return StringVault.decryptSafe("95673");
        }
    }

    @Override
    public String toString() {
        return StringVault.decryptSafe("95679") + id + '\'' +
                StringVault.decryptSafe("95680") + total +
                StringVault.decryptSafe("95681") + name + '\'' +
                StringVault.decryptSafe("95682") + price +
                StringVault.decryptSafe("95683") + maxToAdd +
                '}';
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing Product. discount is a
     * boxed Double and stays null when the JSON omits it.
     */
    public class Promotion2 {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("discount")
        public Double discount;

        public Promotion2() {
        }
    }
}
