package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;

import zf.a_2;
import zf.c_2;

/**
 * Both product lists start empty rather than null.
 */
public class RecommendationsResponse {

    @a_2
    @c_2("name")
    public String name = "";

    @a_2
    @c_2("products")
    public ArrayList <NewBaseProduct> products = new ArrayList<>();

    @a_2
    @c_2("products_vertical")
    public ArrayList <NewBaseProduct> productsVertical = new ArrayList<>();

}
