/*
 * Gson model for one portability entry. Each public field maps to the JSON key in its annotation,
 * and every value, dates included, is kept as a String.
 */
package mx.com.lanlevo.core4.portabilidad.model;

import com.google.gson.annotations.SerializedName;

public class PortabilityItem {

    @SerializedName("folio")
    public String folio;

    @SerializedName("dateReq")
    public String dateReq;

    @SerializedName("dateApply")
    public String dateApply;

    @SerializedName("comment")
    public String comment;

    @SerializedName("telNumber")
    public String telNumber;

    @SerializedName("status")
    public String status;
}
