package mx.com.lanlevo.core4.ralvoza.model;

import java.util.List;

import json.Expose;
import json.JsonField;

public class ServiceDay {

    @Expose
    @JsonField("dia")
    public List<Dia> dia;

    @Expose
    @JsonField("cluster")
    public String cluster;

    @Expose
    @JsonField("session")
    public String session;

    @Expose
    @JsonField("type")
    public int type;



    /**
     * Requires dia to be non-null with at least one entry; only the first day's fecha is printed.
     */
    @Override
    public String toString() {
        return "ServiceDay{" +
                "dia=" + dia.get(0).fecha +
                ", cluster='" + cluster + '\'' +
                ", session='" + session + '\'' +
                ", type=" + type +
                '}';
    }
}
