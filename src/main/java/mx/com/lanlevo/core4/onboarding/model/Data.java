/*
 * Holds a single license text string that Gson reads from a response's data object.
 */
package mx.com.lanlevo.core4.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("licenseText")
    public String licenseText;

    public Data() { //no-args
    }

}
