package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * stock is a String here but a Stock object in ProductDetail.
 */
public class ProductFromList extends BaseProduct {
    @c_2("stock")
    public String stock;

}
