/*
 * Points to a target product with a reference type, and preselected is false when the key is
 * absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class ProductReference {

    @SerializedName("target")
    public BaseProduct target;

    @SerializedName("referenceType")
    public String referenceType;

    @SerializedName("preselected")
    public boolean preselected;

}
