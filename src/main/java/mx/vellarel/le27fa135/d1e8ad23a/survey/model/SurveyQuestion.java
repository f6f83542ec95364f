/*
 * A Gson-mapped, Parcelable survey question holding its type, text, question id, remarks and
 * answer id. The parcel constructor reads the five fields in the same order and types that
 * writeToParcel writes them: an int, three strings, then an int. Both methods must change
 * together. hint is never parceled.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class SurveyQuestion implements Parcelable {
    /**
     * This field is not written to the parcel. Its value comes again from StringVault each time a
     * constructor runs, including the parcel constructor.
     */
    public final String hint = StringVault.decryptSafe("97980");

    @SerializedName("tipo")
    public int tipo;

    @SerializedName("pregunta")
    public String pregunta;

    @SerializedName("idPregunta")
    public String idPregunta;

    @SerializedName("Observaciones")
    public String observaciones;

    /**
     * Holds 0 when the idRespuesta key is missing.
     */
    @SerializedName("idRespuesta")
    public int idRespuesta;

    public SurveyQuestion(Parcel parcel) {
        this.tipo = parcel.readInt();
        this.pregunta = parcel.readString();
        this.idPregunta = parcel.readString();
        this.observaciones = parcel.readString();
        this.idRespuesta = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tipo);
        dest.writeString(this.pregunta);
        dest.writeString(this.idPregunta);
        dest.writeString(this.observaciones);
        dest.writeInt(this.idRespuesta);
    }

    public static final Parcelable.Creator<SurveyQuestion> CREATOR = new Parcelable.Creator<SurveyQuestion>() {
        @Override
        public SurveyQuestion createFromParcel(Parcel source) {
            return new SurveyQuestion(source);
        }
        @Override
        public SurveyQuestion[] newArray(int size) {
            return new SurveyQuestion[size];
        }
    };

    @Override
    public String toString() {
        // The text shows tipo, pregunta and idPregunta; observaciones and idRespuesta are left
        // out.
        return StringVault.decryptSafe("97981") + tipo + '\'' +
                StringVault.decryptSafe("97982") + pregunta + '\'' +
                StringVault.decryptSafe("97983") + idPregunta + '\'' +
                StringVault.decryptSafe("97984");
    }
}
