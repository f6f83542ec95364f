package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * Holds a country's isocode and name as plain strings.
 */
public class Country {
    @c_2("isocode")
    public String isocode;
    @c_2("name")
    public String name;
}
