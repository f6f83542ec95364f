/*
 * Response status read by Gson: a numeric code and an ok flag.
 */
package mx.talrolor.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {

    @SerializedName("code")
    @Expose
    public long code;
    @SerializedName("ok")
    @Expose
    public boolean ok;

}
