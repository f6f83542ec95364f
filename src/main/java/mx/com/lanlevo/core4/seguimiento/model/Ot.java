/*
 * Groups a work order's status data with its site and technician locations. An Ot is built by
 * Gson, by createFromInbox from an inbox entry, or from a Parcel. The three nested objects are
 * themselves Parcelable, so writeToParcel and the Parcel constructor delegate to each one in turn
 * and must keep the same order.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Ot implements Parcelable {

	@SerializedName("ubicacionOT")
	public UbicacionOT ubicacionOT;

	@SerializedName("responseOT")
	public ResponseOT responseOT;

	@SerializedName("ubicacionTecnico")
	public UbicacionTecnico ubicacionTecnico;

	public Ot(){}

	/**
	 * Builds a partial Ot: ubicacionOT stays null and only four inbox values are carried over. For
	 * example, an inbox idOT of 42 becomes responseOT.idOT 42, while idStatus stays at 0.
	 */
	public static Ot createFromInbox(final AliveOt aliveOt){
		Ot inboxOt = new Ot();
		ResponseOT responseOT = new ResponseOT();
		inboxOt.responseOT = responseOT;

		responseOT.nombreTecnico = aliveOt.nombreTecnico;
		responseOT.descripcionStatus = aliveOt.estatus;
		responseOT.idOT = aliveOt.idOT;

		UbicacionTecnico ubicacionTecnico = new UbicacionTecnico();
		inboxOt.ubicacionTecnico = ubicacionTecnico;

		ubicacionTecnico.fotografiaTecnico = aliveOt.fotoTecnico;

		return inboxOt;
	}

	public static final Creator<Ot> CREATOR = new Creator<Ot>() {
		@Override
		public Ot createFromParcel(Parcel in) {
			return new Ot(in);
		}

		@Override
		public Ot[] newArray(int size) {
			return new Ot[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the reads in Ot(Parcel). A null child is written as null and read
		// back as null.
		dest.writeParcelable(ubicacionOT, flags);
		dest.writeParcelable(responseOT, flags);
		dest.writeParcelable(ubicacionTecnico, flags);
	}

	public Ot(Parcel in) {
		ubicacionOT = in.readParcelable(UbicacionOT.class.getClassLoader());
		responseOT = in.readParcelable(ResponseOT.class.getClassLoader());
		ubicacionTecnico = in.readParcelable(UbicacionTecnico.class.getClassLoader());
	}

	@Override
	public String toString(){
		return
				"Ot{" +
						"ubicacionOT = '" + ubicacionOT + '\'' +
						",responseOT = '" + responseOT + '\'' +
						",ubicacionTecnico = '" + ubicacionTecnico + '\'' +
						"}";
	}
}
