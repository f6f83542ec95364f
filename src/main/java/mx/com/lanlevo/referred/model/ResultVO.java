/*
 * Result block whose description, message and status each arrive as JSON arrays, so Gson fills
 * lists instead of single values, with status elements read as integers.
 */
package mx.com.lanlevo.referred.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResultVO {
    @SerializedName("description")
    public List<String> description;
    @SerializedName("message")
    public List<String> message;
    @SerializedName("status")
    public List<Integer> status;

    @Override
    public String toString() {
        return "ResultVO{" +
                "description = '" + description + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
