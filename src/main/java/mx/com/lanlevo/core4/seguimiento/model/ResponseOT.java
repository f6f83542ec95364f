/*
 * Status record of one work order, filled by Gson from the responseOT key, by Ot.createFromInbox,
 * or from a Parcel. writeToParcel and the Parcel constructor handle fifteen fields in one fixed
 * sequence: two longs, two ints and eleven strings, interleaved as declared. Any field added to
 * one must be added to the other at the same position.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ResponseOT implements Parcelable {

	/**
	 * Kept as a long so the Parcel write and read use writeLong and readLong. Changing it to int
	 * requires changing both.
	 */
	@SerializedName("idStatus")
	public long idStatus;

	@SerializedName("descripcionEstado")
	public String descripcionEstado;

	/**
	 * Ot.createFromInbox also sets this from AliveOt.idOT.
	 */
	@SerializedName("idOT")
	public long idOT;

	@SerializedName("turnoOrden")
	public String turnoOrden;

	@SerializedName("idEstado")
	public int idEstado;

	@SerializedName("banderaEncuesta")
	public int banderaEncuesta;

	/**
	 * Ot.createFromInbox fills this from AliveOt.estatus.
	 */
	@SerializedName("descripcionStatus")
	public String descripcionStatus;

	@SerializedName("oTAsignada")
	public String oTAsignada;

	@SerializedName("direccionCliente")
	public String direccionCliente;

	@SerializedName("tiempoTraslado")
	public String tiempoTraslado;

	/**
	 * This is a String, while AliveOt.idTecnico is an int. createFromInbox does not copy it.
	 */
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

	public static final Creator<ResponseOT> CREATOR = new Creator<ResponseOT>() {
		@Override
		public ResponseOT createFromParcel(Parcel in) {
			return new ResponseOT(in);
		}

		@Override
		public ResponseOT[] newArray(int size) {
			return new ResponseOT[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Field order must match ResponseOT(Parcel) exactly, because Parcel data is positional. For
	 * instance, swapping the writes of idEstado and banderaEncuesta would read each value into the
	 * other without any error.
	 */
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
	}

	/**
	 * Reads fields in the same sequence writeToParcel wrote them, starting from the Parcel's
	 * current position.
	 */
	public ResponseOT(Parcel in) {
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
	}

	/**
	 * Used by Gson and Ot.createFromInbox. Numbers start at 0 and strings at null.
	 */
	public ResponseOT(){}

	/**
	 * hrEstado is left out of this text.
	 */
	@Override
	public String toString(){
		return
				"ResponseOT{" +
						"idStatus = '" + idStatus + '\'' +
						",descripcionEstado = '" + descripcionEstado + '\'' +
						",idOT = '" + idOT + '\'' +
						",turnoOrden = '" + turnoOrden + '\'' +
						",idEstado = '" + idEstado + '\'' +
						",banderaEncuesta = '" + banderaEncuesta + '\'' +
						",descripcionStatus = '" + descripcionStatus + '\'' +
						",oTAsignada = '" + oTAsignada + '\'' +
						",direccionCliente = '" + direccionCliente + '\'' +
						",tiempoTraslado = '" + tiempoTraslado + '\'' +
						",idTecnico = '" + idTecnico + '\'' +
						",nombreTecnico = '" + nombreTecnico + '\'' +
						",callcenterPhone = '" + callcenterPhone + '\'' +
						",fechaInstalacion = '" + fechaInstalacion + '\'' +
						"}";
	}
}
