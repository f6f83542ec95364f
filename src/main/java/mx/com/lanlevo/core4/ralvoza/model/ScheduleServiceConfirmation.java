package mx.com.lanlevo.core4.ralvoza.model;

import json.Expose;
import json.JsonField;

/**
 * All five fields are strings, including resultId, so compare it as text rather than as a number.
 */
public class ScheduleServiceConfirmation {

    @Expose
    @JsonField("ticket")
    public String ticket;

    @Expose
    @JsonField("idOTFFM")
    public String idOTFFM;

    @Expose
    @JsonField("ordenServicio")
    public String ordenServicio;

    @Expose
    @JsonField("resultId")
    public String resultId;

    @Expose
    @JsonField("resultDescripcion")
    public String resultDescripcion;
}
