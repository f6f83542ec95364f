/*
 * Gson-mapped entry for one portability request, in which every field, status included, stays a
 * raw string, so no dates are parsed here.
 */
package mx.garrobex.core.feature.portability.model;

import com.google.gson.annotations.SerializedName;

public class PortabilityRecord {

    @SerializedName("folio")
    public String folio;

    @SerializedName("dateReq")
    public String dateReq;

    @SerializedName("telNumber")
    public String telNumber;

    @SerializedName("dateApply")
    public String dateApply;

    @SerializedName("comment")
    public String comment;

    @SerializedName("status")
    public String status;
}
