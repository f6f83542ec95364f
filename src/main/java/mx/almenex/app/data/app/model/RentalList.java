/*
 * Wraps one list of VodItem entries. The field is null until the setter runs, and the getter
 * returns that same list reference.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class RentalList {
    private ArrayList<VodItem> misPeliculasRenatadas;

    public ArrayList<VodItem> getMisPeliculasRenatadas() {
        return misPeliculasRenatadas;
    }

    public void setMisPeliculasRenatadas(ArrayList<VodItem> misPeliculasRenatadas) {
        this.misPeliculasRenatadas = misPeliculasRenatadas;
    }
}
