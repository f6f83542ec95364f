/*
 * A record of an order's status, filled from JSON by Gson through the SerializedName keys and made
 * Parcelable so it can be passed between Android components. The Parcel constructor reads fields
 * in the same order writeToParcel writes them. A new field must go at the same position in both,
 * or every later value is read into the wrong field.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class OrderStatus implements Parcelable {
    @SerializedName("idStatus")
    public long idStatus;

    @SerializedName("descripcionEstado")
    public String descripcionEstado;

    @SerializedName("idOT")
    public long idOT;

    @SerializedName("turnoOrden")
    public String turnoOrden;

    @SerializedName("idEstado")
    public int idEstado;

    @SerializedName("banderaEncuesta")
    public int banderaEncuesta;

    @SerializedName("descripcionStatus")
    public String descripcionStatus;

    @SerializedName("oTAsignada")
    public String oTAsignada;

    @SerializedName("direccionCliente")
    public String direccionCliente;

    @SerializedName("tiempoTraslado")
    public String tiempoTraslado;

    @SerializedName("idTecnico")
    public String idTecnico;

    @SerializedName("nombreTecnico")
    public String nombreTecnico;

    @SerializedName("callcenterPhone")
    public String callcenterPhone;

    @SerializedName("hrEstado")
    public String hrEstado;

    @SerializedName("fechaInstalacion")
    public String fechaInstalacion;

    @SerializedName("oTConfirmada")
    public int oTConfirmada;

    @SerializedName("os")
    public String os;

    @SerializedName("idSubtipo")
    public String idSubtipo;

    /**
     * The JSON key chatIniciado is mapped to a field with a different Java name.
     */
    @SerializedName("chatIniciado")
    public boolean isChatAvailable;

    /** Whether the visit is already scheduled; null when the response leaves it out. */
    @SerializedName("isAviabilityScheduled")
    public Boolean isAviabilityScheduled;

    /**
     * Fields missing from the JSON keep Java defaults: 0, false or null.
     */
    public OrderStatus() {

    }

    public OrderStatus(Parcel in) {
        idStatus = in.readLong();
        descripcionEstado = in.readString();
        idOT = in.readLong();
        turnoOrden = in.readString();
        idEstado = in.readInt();
        banderaEncuesta = in.readInt();
        descripcionStatus = in.readString();
        oTAsignada = in.readString();
        direccionCliente = in.readString();
        tiempoTraslado = in.readString();
        idTecnico = in.readString();
        nombreTecnico = in.readString();
        callcenterPhone = in.readString();
        hrEstado = in.readString();
        fechaInstalacion = in.readString();
        oTConfirmada = in.readInt();
        os = in.readString();
        idSubtipo = in.readString();
        // The primitive boolean travels as an int. writeToParcel writes 1 or 0, and any nonzero
        // value reads back as true.
        isChatAvailable = in.readInt() != 0;
        // readValue restores the boxed Boolean including null, which an int encoding could not
        // represent. It pairs with the writeValue call at the end of writeToParcel.
        isAviabilityScheduled = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(idStatus);
        dest.writeString(descripcionEstado);
        dest.writeLong(idOT);
        dest.writeString(turnoOrden);
        dest.writeInt(idEstado);
        dest.writeInt(banderaEncuesta);
        dest.writeString(descripcionStatus);
        dest.writeString(oTAsignada);
        dest.writeString(direccionCliente);
        dest.writeString(tiempoTraslado);
        dest.writeString(idTecnico);
        dest.writeString(nombreTecnico);
        dest.writeString(callcenterPhone);
        dest.writeString(hrEstado);
        dest.writeString(fechaInstalacion);
        dest.writeInt(oTConfirmada);
        dest.writeString(os);
        dest.writeString(idSubtipo);
        dest.writeInt(isChatAvailable ? 1 : 0);
        // writeValue records the value's type along with it, so a null Boolean survives the round
        // trip.
        dest.writeValue(isAviabilityScheduled);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public String toString() {
        // Only part of the fields appear: hrEstado, oTConfirmada, os, idSubtipo and the two chat
        // and schedule flags are left out. Each value is preceded by a label resolved through s
        // and followed by a quote. Null strings print as "null".
        return s("98038") + idStatus + "'" +
                s("98039") + descripcionEstado + "'" +
                s("98040") + idOT + "'" +
                s("98041") + turnoOrden + "'" +
                s("98042") + idEstado + "'" +
                s("98043") + banderaEncuesta + "'" +
                s("98044") + descripcionStatus + "'" +
                s("98045") + oTAsignada + "'" +
                s("98046") + direccionCliente + "'" +
                s("98047") + tiempoTraslado + "'" +
                s("98048") + idTecnico + "'" +
                s("98049") + nombreTecnico + "'" +
                s("98050") + callcenterPhone + "'" +
                s("98051") + fechaInstalacion + "'" +
                s("98052");
    }

    /**
     * Android uses this creator to rebuild instances, and it delegates to the Parcel constructor,
     * so both depend on the same field order.
     */
    public static final Creator<OrderStatus> CREATOR = new Creator<OrderStatus>() {
        @Override
        public OrderStatus createFromParcel(Parcel in) {
            return new OrderStatus(in);
        }

        @Override
        public OrderStatus[] newArray(int size) {
            return new OrderStatus[size];
        }
    };
    /**
     * Each call resolves one label key through StringVault.decryptSafe, so toString performs one
     * lookup per label.
     */
    private static String s(String key) {
        return StringVault.decryptSafe(key);
    }
}
