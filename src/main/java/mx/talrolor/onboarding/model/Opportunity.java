/*
 * Opportunity record read from JSON by Gson, holding a token plus name and address fields. It is
 * Parcelable so OnboardingOpportunitiesActivity can pass a list of them through an Intent. The
 * token is the value that screen hands on when an entry is tapped.
 */
package mx.talrolor.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Opportunity implements Parcelable {

    @SerializedName("token")
    @Expose
    public String token;

    @SerializedName("numExt")
    @Expose
    public String numExt;

    @SerializedName("nombre")
    @Expose
    public String nombre;

    @SerializedName("estado")
    @Expose
    public String estado;

    @SerializedName("delegacion")
    @Expose
    public String delegacion;

    @SerializedName("colonia")
    @Expose
    public String colonia;

    @SerializedName("codigoPostal")
    @Expose
    public String codigoPostal;

    @SerializedName("ciudad")
    @Expose
    public String ciudad;

    @SerializedName("calle")
    @Expose
    public String calle;

    @SerializedName("apellidoPaterno")
    @Expose
    public String apellidoPaterno;

    @SerializedName("apellidoMaterno")
    @Expose
    public String apellidoMaterno;

    @SerializedName("numInt")
    @Expose
    public String numInt;

    /**
     * Reads the twelve strings in the order writeToParcel writes them, starting with token. Any
     * null that was written comes back null.
     */
    public Opportunity(Parcel in) {
        token = in.readString();
        numExt = in.readString();
        nombre = in.readString();
        estado = in.readString();
        delegacion = in.readString();
        colonia = in.readString();
        codigoPostal = in.readString();
        ciudad = in.readString();
        calle = in.readString();
        apellidoPaterno = in.readString();
        apellidoMaterno = in.readString();
        numInt = in.readString();
    }

    /**
     * Android uses this to rebuild each element when the list is read back with
     * getParcelableArrayListExtra. newArray only allocates, so every slot starts null.
     */
    public static final Creator<Opportunity> CREATOR = new Creator<Opportunity>() {
        @Override
        public Opportunity createFromParcel(Parcel in) {
            return new Opportunity(in);
        }

        @Override
        public Opportunity[] newArray(int size) {
            return new Opportunity[size];
        }
    };

    public Opportunity() { }

    /**
     * The field order here is the wire format. numInt is written last and must stay last in the
     * constructor, or every value after a change shifts into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(numExt);
        dest.writeString(nombre);
        dest.writeString(estado);
        dest.writeString(delegacion);
        dest.writeString(colonia);
        dest.writeString(codigoPostal);
        dest.writeString(ciudad);
        dest.writeString(calle);
        dest.writeString(apellidoPaterno);
        dest.writeString(apellidoMaterno);
        dest.writeString(numInt);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
