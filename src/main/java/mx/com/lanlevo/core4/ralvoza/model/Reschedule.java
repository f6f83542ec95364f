package mx.com.lanlevo.core4.ralvoza.model;

import json.Expose;
import json.JsonField;

/**
 * The type field is a primitive int, so it holds 0 until assigned.
 */
public class Reschedule {


    @Expose
    @JsonField("type")
    public int type;

    @Expose
    @JsonField("idOT")
    public String idOT;

    @Expose
    @JsonField("date")
    public String date;

    @Expose
    @JsonField("shift")
    public String shift;
    @Expose
    @JsonField("hour")
    public String hour;

    @Expose
    @JsonField("comments")
    public String comments;

    @Expose
    @JsonField("session")
    public String session;

}
