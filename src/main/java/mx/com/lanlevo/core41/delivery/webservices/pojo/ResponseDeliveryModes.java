/*
 * Wraps the list of DeliveryMode entries, which is null if the key is absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseDeliveryModes {

    @SerializedName("deliveryModes")
    public List<DeliveryMode> deliveryModes;

}
