/*
 * Pairs a result code with its description, both read from JSON.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

public class ResultCode {

    @SerializedName("code")
    public String code;

    @SerializedName("description")
    public String description;

}
