/*
 * Gson-mapped holder for one device name under the JSON key "name".
 */
package mx.velraria.setup.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceName {
    @Expose
    @SerializedName("name")
    public String name;
}
