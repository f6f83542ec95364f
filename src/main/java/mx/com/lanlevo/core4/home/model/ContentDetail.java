/*
 * Content entry whose image getters look up a fixed key in images and hand that Image to the
 * matching builder, returning null when the map or the key is absent. toString serializes the
 * whole object with a default Gson, including the nested action and images.
 */
package mx.com.lanlevo.core4.home.model;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.Map;

import com.google.gson.annotations.Expose;

public class ContentDetail {

    public String header;
    public String title1;
    public String body1;
    public String title2;
    public String body2;
    public String requiredAddOn;
    @Expose
    public Map<String, Image> images;
    public MainMenuItem action;

    public String getIconUrl() {
        if (images == null) {
            return null;
        }
        // ICON resolves through Image.getIconUrl, so an entry with no url and no imageColumns gets
        // dimension 2; BANNER_1_1 falls back to 13 and SUPER to 5.
        if (images.containsKey("ICON")) {
            return images.get("ICON").getIconUrl();
        } else {
            return null;
        }
    }

    public String getBannerOneOneUrl() {
        if (images == null) {
            return null;
        }
        if (images.containsKey("BANNER_1_1")) {
            return images.get("BANNER_1_1").getBannerOneOneUrl();
        } else {
            return null;
        }
    }

    public String getSuperUrl() {
        if (images == null) {
            return null;
        }
        if (images.containsKey("SUPER")) {
            return images.get("SUPER").getSuperUrl();
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
