package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * vendor is a nested Vendor object, not a string.
 */
public class WarehouseDetail {

    @c_2("warehouseCode")
    public String warehouseCode;

    @c_2("vendor")
    public Vendor vendor;
}
