package mx.com.lanlevo.core41.cash.model;

import android.os.Parcel;
import android.os.Parcelable;

import zf.a_2;
import zf.c_2;

public class Contacto implements Parcelable {

    @a_2
    @c_2(value = "celular")
    public String celular;
    @a_2
    @c_2(value = "correo")
    public String correo;

    public Contacto() {
    }

    /**
     * Reads in the same order writeToParcel writes, celular then correo, so the two orders must
     * change together.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type marker, so a null celular or correo comes back as null.
        dest.writeValue(this.celular);
        dest.writeValue(this.correo);
    }
}
