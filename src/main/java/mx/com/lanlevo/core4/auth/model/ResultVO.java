/*
 * Gson model for a result block in which every field arrives as a JSON array; toString prints each
 * list, or null.
 */
package mx.com.lanlevo.core4.auth.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResultVO {

    @SerializedName("name")
    public List<String> name;

    @SerializedName("message")
    public List<String> message;

    @SerializedName("email")
    public List<String> email;

    /**
     * Status codes come as a list of integers rather than a single number.
     */
    @SerializedName("status")
    public List<Integer> status;

    @Override
    public String toString() {
        return "ResultVO{" +
                "name = '" + name + '\'' +
                ",message = '" + message + '\'' +
                ",email = '" + email + '\'' +
                ",status = '" + status + '\'' +
                '}';
    }
}
