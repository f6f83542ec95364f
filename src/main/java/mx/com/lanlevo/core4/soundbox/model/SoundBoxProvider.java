/*
 * Gson model holding a single provider name read from the name key.
 */
package mx.com.lanlevo.core4.soundbox.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoundBoxProvider {

    @SerializedName(value = "name")
    @Expose
    public String name;
}
