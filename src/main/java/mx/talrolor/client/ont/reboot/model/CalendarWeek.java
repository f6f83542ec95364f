/*
 * Gson model of a week of CalendarDay entries, together with the type, session, subtype and
 * cluster values that come with them.
 */
package mx.talrolor.client.ont.reboot.model;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarWeek {

    @SerializedName("dia")
    @Expose
    public List<CalendarDay> dia;

    @SerializedName("type")
    @Expose
    public Integer type;

    @SerializedName("session")
    @Expose
    public String session;

    @SerializedName("subtype")
    @Expose
    public String subtype;

    @SerializedName("cluster")
    @Expose
    public String cluster;

    @Override
    public String toString() {
        // Only the first day's fecha is printed, so toString throws if dia is null or empty.
        return StringVault.decryptSafe("97050") + dia.get(0).fecha + StringVault.decryptSafe("97051") + cluster + '\'' +
                StringVault.decryptSafe("97052") + session + '\'' +
                StringVault.decryptSafe("97053") + type +
                '}';
    }
}
