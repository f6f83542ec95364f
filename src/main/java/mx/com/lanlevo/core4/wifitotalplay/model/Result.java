/*
 * Gson-mapped wrapper that reads the ResultId key into a string field.
 */
package mx.com.lanlevo.core4.wifitotalplay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @Expose
    @SerializedName(value = "ResultId")
    public String idTicket;
}
