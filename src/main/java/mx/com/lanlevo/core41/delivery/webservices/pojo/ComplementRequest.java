/*
 * Request body that sends a list of Complement items along with an entry number and a
 * pointofServiceDel string.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplementRequest {

    @SerializedName("complements")
    @Expose
    public List<Complement> complements;
    @SerializedName("entryNumber")
    @Expose
    public String entryNumber;
    @SerializedName("pointofServiceDel")
    @Expose
    public String pointofServiceDel;

    /**
     * Starts with an empty list so callers can add complements without a null check.
     */
    public ComplementRequest() {
        this.complements = new ArrayList<>();
    }

}
