/*
 * Gson model of one survey question, received in the quiz list of ResponseVO. It is passed between
 * Android components as a Parcel.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuizItem implements Parcelable {

	@SerializedName("tipo")
	public int tipo;

	@SerializedName("pregunta")
	public String pregunta;

	@SerializedName("idPregunta")
	public String idPregunta;

	@SerializedName("Observaciones")
	public String observaciones;

	/**
	 * Fixed placeholder text that every instance shares. writeToParcel skips it.
	 */
	@SuppressWarnings("CanBeFinal")
	public final String hint = "Escribe un comentario";

	@SerializedName("idRespuesta")
	public int idRespuesta;

	public static final Creator<QuizItem> CREATOR = new Creator<QuizItem>() {
		@Override
		public QuizItem createFromParcel(Parcel in) {
			return new QuizItem(in);
		}

		@Override
		public QuizItem[] newArray(int size) {
			return new QuizItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes two ints and three strings in the order the Parcel constructor reads them. Changing
	 * one side alone shifts every later field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.tipo);
		dest.writeString(this.pregunta);
		dest.writeString(this.idPregunta);
		dest.writeString(this.observaciones);
		dest.writeInt(this.idRespuesta);
	}

	public QuizItem(Parcel in) {
		this.tipo = in.readInt();
		this.pregunta = in.readString();
		this.idPregunta = in.readString();
		this.observaciones = in.readString();
		this.idRespuesta = in.readInt();
	}

	/**
	 * observaciones and idRespuesta are not included in this text.
	 */
	@Override
	public String toString(){
		return
				"QuizItem{" +
						"tipo = '" + tipo + '\'' +
						",pregunta = '" + pregunta + '\'' +
						",idPregunta = '" + idPregunta + '\'' +
						"}";
	}
}
