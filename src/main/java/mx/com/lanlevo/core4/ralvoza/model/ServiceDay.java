/*
 * Gson model grouping a list of Dia entries with a cluster, a session and an int type. toString
 * summarizes the model but prints only the first day's date instead of the whole list.
 */
package mx.com.lanlevo.core4.ralvoza.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceDay {

    @Expose
    @SerializedName("dia")
    public List<Dia> dia;

    @Expose
    @SerializedName("cluster")
    public String cluster;

    @Expose
    @SerializedName("session")
    public String session;

    @Expose
    @SerializedName("type")
    public int type;



    @Override
    public String toString() {
        // Only the fecha of dia.get(0) is printed, so dia must be non-null and non-empty whenever
        // this is called.
        return "ServiceDay{" +
                "dia=" + dia.get(0).fecha +
                ", cluster='" + cluster + '\'' +
                ", session='" + session + '\'' +
                ", type=" + type +
                '}';
    }
}
