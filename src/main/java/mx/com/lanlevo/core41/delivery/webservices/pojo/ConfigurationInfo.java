package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

public class ConfigurationInfo {
    @c_2("configurationLabel")
    public String configurationLabel;

    @c_2("configuratorType")
    public String configuratorType;

    @c_2("status")
    public String status;

    /**
     * Short rather than short, so it can be null, unlike the int in Complement.
     */
    @c_2("configurationValue")
    public Short configurationValue;

}
