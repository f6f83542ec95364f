/*
 * Holds a content card's layout and display options, read from JSON under the SerializedName keys,
 * plus the menu item the card triggers. Sizes are boxed Integer and Float, so a missing key stays
 * null and is kept apart from an explicit zero. Boolean flags fall back to false.
 */
package mx.lantafen.ui.model.content;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import mx.talbetia.model.Image2;
import mx.talbetia.model.MenuItem2;

public class CardAction {
    @SerializedName("backgroundColor")
    public String backgroundColor;
    @SerializedName("elevation")
    public Integer elevation;

    /**
     * The general padding and margin sit beside per-side values. This class applies neither, so
     * the code that reads it decides which one wins.
     */
    @SerializedName("padding")
    public Integer padding;
    @SerializedName("paddingTop")
    public Integer paddingTop;
    @SerializedName("paddingBottom")
    public Integer paddingBottom;
    @SerializedName("paddingRight")
    public Integer paddingRight;
    @SerializedName("paddingLeft")
    public Integer paddingLeft;

    @SerializedName("margin")
    public Integer margin;
    @SerializedName("marginTop")
    public Integer marginTop;
    @SerializedName("marginBottom")
    public Integer marginBottom;
    @SerializedName("marginRight")
    public Integer marginRight;
    @SerializedName("marginLeft")
    public Integer marginLeft;

    @SerializedName("contentPaddingTop")
    public Integer contentPaddingTop;
    @SerializedName("contentPaddingBottom")
    public Integer contentPaddingBottom;
    @SerializedName("contentPaddingRight")
    public Integer contentPaddingRight;
    @SerializedName("contentPaddingLeft")
    public Integer contentPaddingLeft;

    @SerializedName("weight")
    public Float weight;

    @SerializedName("height")
    public Integer height;
    @SerializedName("carousel")
    public boolean carousel;

    /**
     * The field is private with a final getter, so code outside the class can read it but not set
     * it.
     */
    @SerializedName("async")
    private boolean async;
    /**
     * This is final and null in Java, so getImages returns null unless the deserializer writes the
     * field reflectively, as Gson does.
     */
    @SerializedName("images")
    public final Map<String, Image2> images = null;
    @SerializedName("showShared")
    public boolean showShared;
    @SerializedName("showViewedBy")
    public boolean showViewedBy;
    @SerializedName("showLikes")
    public boolean showLikes;

    @SerializedName("action")
    public MenuItem2 action;

    public final boolean isAsync() {
        return async;
    }

    public Map<String, Image2> getImages() {
        return images;
    }
}
