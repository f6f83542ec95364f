/*
 * Gson model of one configuration setting: label, configurator type, status and a value kept as a
 * nullable Short, so a missing value stays null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class ConfigurationInfo {
    @SerializedName("configurationLabel")
    public String configurationLabel;

    @SerializedName("configuratorType")
    public String configuratorType;

    @SerializedName("status")
    public String status;

    @SerializedName("configurationValue")
    public Short configurationValue;

}
