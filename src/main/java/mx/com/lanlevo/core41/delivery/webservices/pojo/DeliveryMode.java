/*
 * Adds a delivery cost, as a BasePrice, to the fields inherited from BaseMode.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class DeliveryMode extends BaseMode {

    @SerializedName("deliveryCost")
    public BasePrice deliveryCost;

}
