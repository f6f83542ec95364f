/*
 * A Parcelable work order that groups the order's location, its status and the technician's
 * vehicle information. fromOtSummary builds a partial Ot from a list summary, and ubicacionOT
 * stays null. The parcel constructor reads the three parcelables in the same order that
 * writeToParcel writes them, so the two must always change together. A null field is written as
 * null and read back as null.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class Ot implements Parcelable {
    @SerializedName("ubicacionOT")
    public OtLocation ubicacionOT;

    @SerializedName("responseOT")
    public OrderStatus responseOT;

    @SerializedName("ubicacionTecnico")
    public VehicleInfo ubicacionTecnico;

    /**
     * Only four values are copied: the technician name, the status text as descripcionStatus, the
     * order id and the technician photo. Every other OrderStatus and VehicleInfo field keeps
     * whatever its no-argument constructor sets.
     */
    public static Ot fromOtSummary(OtSummary summary) {
        Ot output = new Ot();
        output.responseOT = new OrderStatus();
        output.responseOT.nombreTecnico = summary.nombreTecnico;
        output.responseOT.descripcionStatus = summary.estatus;
        output.responseOT.idOT = summary.idOT;

        output.ubicacionTecnico = new VehicleInfo();
        output.ubicacionTecnico.fotografiaTecnico = summary.fotoTecnico;

        return output;
    }

    public Ot() {}

    public Ot(Parcel parcel) {
        // The order here must match writeToParcel exactly: location, then status, then vehicle
        // information.
        this.ubicacionOT = parcel.readParcelable(OtLocation.class.getClassLoader());
        this.responseOT = parcel.readParcelable(OrderStatus.class.getClassLoader());
        this.ubicacionTecnico = parcel.readParcelable(VehicleInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ubicacionOT, flags);
        dest.writeParcelable(this.responseOT, flags);
        dest.writeParcelable(this.ubicacionTecnico, flags);
    }

    public static final Parcelable.Creator<Ot> CREATOR = new Parcelable.Creator<Ot>() {
        @Override
        public Ot createFromParcel(Parcel source) {
            return new Ot(source);
        }
        @Override
        public Ot[] newArray(int size) {
            return new Ot[size];
        }
    };

    @Override
    public String toString() {
        // Each value is followed by a single quote and sits between fixed StringVault strings.
        return StringVault.decryptSafe("97941") + ubicacionOT + '\'' +
                StringVault.decryptSafe("97942") + responseOT + '\'' +
                StringVault.decryptSafe("97943") + ubicacionTecnico + '\'' +
                StringVault.decryptSafe("97944");
    }
}
