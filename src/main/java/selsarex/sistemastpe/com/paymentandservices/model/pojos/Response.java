/*
 * Gson target for a response status, with description and code both kept as strings.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("description")
    public String description;

    @SerializedName("code")
    public String code;
}
