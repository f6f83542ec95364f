/*
 * Gson-mapped reply carrying an integer status, a folio string and a message from the matching
 * JSON keys.
 */
package mx.garrobex.core.feature.portability.model;

import com.google.gson.annotations.SerializedName;

public class FolioResponse {

    @SerializedName("status")
    public int status;

    @SerializedName("folio")
    public String folio;

    @SerializedName("message")
    public String message;
}
