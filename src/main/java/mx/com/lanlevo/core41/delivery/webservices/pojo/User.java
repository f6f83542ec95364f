/*
 * A user's id and name, read from the uid and name keys.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("uid")
    public String uid;

    @SerializedName("name")
    public String name;

}
