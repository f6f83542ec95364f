package mx.com.lanlevo.core4.ralvoza.model;

import json.Expose;
import json.JsonField;

/**
 * The type field is a boxed Integer, so it stays null until set, unlike the int type fields of
 * Reschedule and ServiceDay.
 */
public class ScheduleData {
    @Expose
    @JsonField("type")
    public Integer type;

    @Expose
    @JsonField("subtype")
    public String subtype;

    @Expose
    @JsonField("cluster")
    public String cluster;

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

    @Expose
    @JsonField("token")
    public String token;
}
