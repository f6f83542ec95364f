/*
 * Wraps a list of PeliculaRentada records in the field misPeliculasRenatadas, whose spelling the
 * accessor names repeat. The list is shared by reference and is null until set.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class MisPeliculasRentadas {
    private ArrayList<PeliculaRentada> misPeliculasRenatadas;

    public ArrayList<PeliculaRentada> getMisPeliculasRenatadas() {
        return misPeliculasRenatadas;
    }

    public void setMisPeliculasRenatadas(ArrayList<PeliculaRentada> misPeliculasRenatadas) {
        this.misPeliculasRenatadas = misPeliculasRenatadas;
    }
}
