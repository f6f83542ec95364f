/*
 * Gson-mapped reply with an integer status, a message and a list of portability records that Gson
 * leaves null if the JSON lacks that key.
 */
package mx.garrobex.core.feature.portability.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortabilityResponse {

    @SerializedName("status")
    public int status;

    @SerializedName("message")
    public String message;


    @SerializedName("portability")
    public List<PortabilityRecord> portability;
}
