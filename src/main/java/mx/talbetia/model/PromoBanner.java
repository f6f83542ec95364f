/*
 * Holds promotional banner texts, an image map, a required add-on name and a MenuItem2 action.
 * Each URL getter looks up an Image2 by a StringVault key and delegates to that image's own
 * method. It returns null when the map is null or lacks the key.
 */
package mx.talbetia.model;

import androidx.annotation.NonNull;

import app.strings.StringVault;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.util.Map;

public class PromoBanner {

    public String title1;

    public String title2;

    public String body1, header;

    public String body2;

    @Expose
    public Map<String, Image2> images;

    public String requiredAddOn;

    public MenuItem2 action;

    public String getIconUrl() {
        return images == null ? null : (images.containsKey(StringVault.getString("95511")) ? images.get(StringVault.getString("95511")).getIconUrl() : null);
    }

    public String getBannerOneOneUrl() {
        return images == null ? null : images.containsKey(StringVault.getString("95510")) ? images.get(StringVault.getString("95510")).getBannerOneOneUrl() : null;
    }

    public String getSuperUrl() {
        return images == null ? null : images.containsKey(StringVault.getString("95512")) ? images.get(StringVault.getString("95512")).getSuperUrl() : null;
    }

    @NonNull
    @Override
    public String toString() {
        // A plain new Gson ignores @Expose and skips null fields, so every non-null field,
        // including the nested action, appears in the text.
        return new Gson().toJson(this);
    }
}
