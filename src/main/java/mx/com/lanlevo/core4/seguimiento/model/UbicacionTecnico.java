/*
 * Technician position plus vehicle and photo data, read by Gson from ubicacionTecnico and carried
 * inside Ot across Parcels. Ot.createFromInbox builds one with only fotografiaTecnico set, leaving
 * both coordinates at 0.0 and the other strings null. The Parcel layout is two doubles followed by
 * five strings, written and read in declaration order.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UbicacionTecnico implements Parcelable {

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

	public static final Creator<UbicacionTecnico> CREATOR = new Creator<UbicacionTecnico>() {
		@Override
		public UbicacionTecnico createFromParcel(Parcel in) {
			return new UbicacionTecnico(in);
		}

		@Override
		public UbicacionTecnico[] newArray(int size) {
			return new UbicacionTecnico[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Must keep the same order as UbicacionTecnico(Parcel). The five strings share one type, so a
	 * mismatch would go unnoticed: the plate value could, for example, land in the model field.
	 */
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

	public UbicacionTecnico(Parcel in) {
		latitud = in.readDouble();
		longitud = in.readDouble();
		modeloVehiculo = in.readString();
		fotografiaVehiculo = in.readString();
		fotografiaTecnico = in.readString();
		placasVehiculo = in.readString();
		marcaVehiculo = in.readString();
	}

	/**
	 * Needed by Gson and by Ot.createFromInbox, which set the fields directly afterwards.
	 */
	public UbicacionTecnico(){}

	@Override
	public String toString(){
		return
				"UbicacionTecnico{" +
						"latitud = '" + latitud + '\'' +
						",longitud = '" + longitud + '\'' +
						",modeloVehiculo = '" + modeloVehiculo + '\'' +
						",fotografiaVehiculo = '" + fotografiaVehiculo + '\'' +
						",fotografiaTecnico = '" + fotografiaTecnico + '\'' +
						",placasVehiculo = '" + placasVehiculo + '\'' +
						",marcaVehiculo = '" + marcaVehiculo + '\'' +
						"}";
	}
}
