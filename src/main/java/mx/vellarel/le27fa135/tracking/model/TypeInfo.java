/*
 * Gson model of a session's type, a code with a description, read through the JSON names given.
 */
package mx.vellarel.le27fa135.tracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type info of a session.
 */
public class TypeInfo {

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("description")
    public String description;
}
