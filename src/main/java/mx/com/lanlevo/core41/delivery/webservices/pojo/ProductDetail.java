package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * stock is a Stock object here but a String in ProductFromList.
 */
public class ProductDetail extends BaseProduct {

    @c_2("stock")
    public Stock stock;
}
