package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * target is typed as BaseProduct, not a more specific subclass.
 */
public class ProductReference {

    @c_2("target")
    public BaseProduct target;

    @c_2("referenceType")
    public String referenceType;

    @c_2("preselected")
    public boolean preselected;

}
