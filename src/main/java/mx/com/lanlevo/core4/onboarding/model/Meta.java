/*
 * Status part of a response: a success flag and a numeric code, which stay false and 0 when
 * missing from the JSON.
 */
package mx.com.lanlevo.core4.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {

    @Expose
    @SerializedName("ok")
    public boolean ok;

    @Expose
    @SerializedName("code")
    public long code;

    public Meta(){ //no-args
    }

}
