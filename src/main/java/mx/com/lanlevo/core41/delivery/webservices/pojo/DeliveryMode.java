package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * A BaseMode plus the cost of delivery as a BasePrice.
 */
public class DeliveryMode extends BaseMode {

    @c_2("deliveryCost")
    public BasePrice deliveryCost;

}
