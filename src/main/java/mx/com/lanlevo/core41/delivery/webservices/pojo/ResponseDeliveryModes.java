package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import zf.c_2;

/**
 * deliveryModes has no initializer, so it may be null.
 */
public class ResponseDeliveryModes {

    @c_2("deliveryModes")
    public List<DeliveryMode> deliveryModes;

}
