/*
 * Carries celular and correo strings, which Gson reads and writes under those keys, and moves them
 * between Android components as a Parcelable.
 */
package mx.com.lanlevo.core41.cash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contacto implements Parcelable {

    @Expose
    @SerializedName(value = "celular")
    public String celular;
    @Expose
    @SerializedName(value = "correo")
    public String correo;

    public Contacto() {
    }

    /**
     * Reads the two values in the same order writeToParcel wrote them; swapping the order on
     * either side would swap the fields.
     */
    public Contacto(Parcel in) {
        this.celular = (String) in.readValue(String.class.getClassLoader());
        this.correo = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Contacto> CREATOR = new Parcelable.Creator<Contacto>() {
        @Override
        public Contacto createFromParcel(Parcel source) {
            return new Contacto(source);
        }

        @Override
        public Contacto[] newArray(int size) {
            return new Contacto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each string with its type, so a null celular or correo round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.celular);
        dest.writeValue(this.correo);
    }
}
