package mx.com.lanlevo.core41.cash.model;

import androidx.annotation.NonNull;

import zf.a_2;
import zf.c_2;

public class Colonia {
    @a_2
    @c_2(value = "id")
    public long id;
    @a_2
    @c_2(value = "nombre")
    public String nombre;

    /**
     * Returns only nombre, so any text rendering of a Colonia shows its name and not its id.
     */
    @NonNull
    @Override
    public String toString() {
        return nombre;
    }
}
