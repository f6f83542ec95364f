package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import zf.a_2;
import zf.c_2;

/**
 * products starts null, not empty, so check before iterating.
 */
public class ProductsResponse {

    @a_2
    @c_2("pagination")
    public Pagination pagination;

    @a_2
    @c_2("totalResults")
    public int totalResults;

    @a_2
    @c_2("products")
    public List<ProductFromList> products = null;
}
