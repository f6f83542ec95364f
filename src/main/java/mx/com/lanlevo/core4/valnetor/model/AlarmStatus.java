/*
 * Maps the panel's area mode strings "away", "home" and "standby" to constants when Gson parses
 * ResultPanelHS.
 */
package mx.com.lanlevo.core4.valnetor.model;

import com.google.gson.annotations.SerializedName;

public enum AlarmStatus {
    @SerializedName("away")
    AWAY,
    @SerializedName("home")
    AT_HOME,
    @SerializedName("standby")
    DISARMED
}
