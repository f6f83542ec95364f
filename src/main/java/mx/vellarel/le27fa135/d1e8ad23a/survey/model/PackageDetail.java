/*
 * A Gson model describing a package: its name, type, extra information, package and ticket
 * descriptions, and ticket. None of its fields carry @Expose, so a Gson that keeps only exposed
 * fields leaves them all null.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class PackageDetail {
    @SerializedName("nombrePaquete")
    public String nombrePaquete;

    @SerializedName("tipo")
    public String tipo;

    /**
     * The value is parsed as an AdditionalInfo, which has no fields, so only whether the key is
     * present or null matters.
     */
    @SerializedName("adicionales")
    public AdditionalInfo adicionales;

    @SerializedName("descripcionPaquete")
    public String descripcionPaquete;

    @SerializedName("descripcionTicket")
    public String descripcionTicket;

    @SerializedName("ticket")
    public String ticket;

    @Override
    public String toString() {
        // The text covers only the first four fields; descripcionTicket and ticket are left out.
        return StringVault.decryptSafe("97799") + nombrePaquete + '\'' +
                StringVault.decryptSafe("97800") + tipo + '\'' +
                StringVault.decryptSafe("97801") + adicionales + '\'' +
                StringVault.decryptSafe("97802") + descripcionPaquete + '\'' +
                StringVault.decryptSafe("97803");
    }
}
