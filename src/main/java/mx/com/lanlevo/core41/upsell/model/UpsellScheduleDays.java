/*
 * Gson model of the schedule days for one cluster and subtype: a list of Dia entries plus the
 * session, with a debug string.
 */
package mx.com.lanlevo.core41.upsell.model;

import java.util.List;

import mx.com.lanlevo.core4.ralvoza.model.Dia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpsellScheduleDays {

    @Expose
    @SerializedName("cluster")
    public String cluster;
    @Expose
    @SerializedName("dia")
    public List<Dia> dia = null;
    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("subtype")
    public int subtype;

    @Override
    public String toString() {
        // Needs dia to be non-null and to hold at least one entry, because it reads only
        // dia.get(0).fecha; the label printed is ServiceDay.
        return "ServiceDay{" +
                "dia=" + dia.get(0).fecha +
                ", cluster='" + cluster + '\'' +
                ", session='" + session + '\'' +
                ", subtype=" + subtype +
                '}';
    }
}
