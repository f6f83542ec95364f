/*
 * A vehicle and location record, filled from JSON by Gson and made Parcelable for passing between
 * Android components. The Parcel constructor and writeToParcel use the same layout: two doubles
 * for the coordinates, then five strings. toString lists all seven fields.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class VehicleInfo implements Parcelable {

    @SerializedName("latitud")
    public double latitud;

    @SerializedName("longitud")
    public double longitud;

    @SerializedName("modeloVehiculo")
    public String modeloVehiculo;

    @SerializedName("fotografiaVehiculo")
    public String fotografiaVehiculo;

    @SerializedName("fotografiaTecnico")
    public String fotografiaTecnico;

    @SerializedName("placasVehiculo")
    public String placasVehiculo;

    @SerializedName("marcaVehiculo")
    public String marcaVehiculo;

    /**
     * Gson can use this constructor. Absent coordinates stay 0.0 and absent strings stay null.
     */
    public VehicleInfo() {

    }

    /**
     * The read order must match writeToParcel exactly: latitud, longitud, then the five strings in
     * declaration order.
     */
    public VehicleInfo(Parcel in) {
        latitud = in.readDouble();
        longitud = in.readDouble();
        modeloVehiculo = in.readString();
        fotografiaVehiculo = in.readString();
        fotografiaTecnico = in.readString();
        placasVehiculo = in.readString();
        marcaVehiculo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitud);
        dest.writeDouble(longitud);
        dest.writeString(modeloVehiculo);
        dest.writeString(fotografiaVehiculo);
        dest.writeString(fotografiaTecnico);
        dest.writeString(placasVehiculo);
        dest.writeString(marcaVehiculo);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Every field is printed, each after a label resolved through s and followed by a quote.
        // Null strings print as "null".
        return s("97654") + latitud + "'" +
                s("97655") + longitud + "'" +
                s("97656") + modeloVehiculo + "'" +
                s("97657") + fotografiaVehiculo + "'" +
                s("97658") + fotografiaTecnico + "'" +
                s("97659") + placasVehiculo + "'" +
                s("97660") + marcaVehiculo + "'" +
                s("97661");
    }

    /**
     * The creator delegates to the Parcel constructor, so the read order there governs how
     * instances are rebuilt.
     */
    public static final Creator<VehicleInfo> CREATOR = new Creator<VehicleInfo>() {
        @Override
        public VehicleInfo createFromParcel(Parcel in) {
            return new VehicleInfo(in);
        }

        @Override
        public VehicleInfo[] newArray(int size) {
            return new VehicleInfo[size];
        }
    };

    /**
     * Each call resolves one label key through StringVault.decryptSafe, once per label on each
     * toString call.
     */
    private static String s(String key) {
        return StringVault.decryptSafe(key);
    }
}
