/*
 * Result block of a reply: an id, a result and its description, all strings under capitalised JSON
 * keys.
 */
package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultInfo {
    @Expose
    @SerializedName("IdResult")
    public String idResult;

    @SerializedName("Result")
    @Expose
    public String result;

    @Expose
    @SerializedName("ResultDescription")
    public String resultDescription;
}
