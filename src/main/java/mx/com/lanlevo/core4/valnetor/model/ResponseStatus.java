/*
 * Status block of a ValneTorResponse: an id, a result and a description, each kept as the string
 * the server sent.
 */
package mx.com.lanlevo.core4.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseStatus {
    @Expose
    @SerializedName("IdResult")
    public String idResult;

    @Expose
    @SerializedName("Result")
    public String result;

    @Expose
    @SerializedName("ResultDescription")
    public String resultDescription;

}
