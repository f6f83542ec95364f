/*
 * Gson request body for an appointment, each field written under the JSON key in its
 * SerializedName. Under Gson's default settings, reference-typed fields left null are dropped from
 * the output.
 */
package mx.talrolor.client.ont.reboot.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.AppointmentCode;

public class AppointmentRequest {
    @SerializedName("type")
    @Expose
    public Integer type;

    @SerializedName("subtype")
    @Expose
    public String subtype;

    @SerializedName("session")
    @Expose
    public String session;

    @SerializedName("cluster")
    @Expose
    public String cluster;

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("hour")
    @Expose
    public String hour;

    @SerializedName("shift")
    @Expose
    public String shift;

    /**
     * express is a primitive, so it is always written and is false when never set.
     */
    @SerializedName("express")
    @Expose
    public boolean express;

    @SerializedName("comments")
    @Expose
    public String comments;

    @SerializedName("token")
    @Expose
    public String token;

    @SerializedName("cta")
    @Expose
    public String cta;

    @SerializedName("coding")
    @Expose
    public AppointmentCode coding;

}
