package mx.com.lanlevo.core4.billing.model;

import zf.a_2;
import zf.c_2;

public class BundleDetailResponse {

    @c_2("session")
    @a_2
    public String session;
    @c_2("bundleName")
    @a_2
    public String bundleName;
    /**
     * The field type is the lowercase bundleDetail class from this package.
     */
    @c_2("bundleDetail")
    @a_2
    public bundleDetail bundledetail;
}
