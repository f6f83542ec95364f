package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

/**
 * Section with a title and a list of mixed items.
 */
public class Seccion {
    private String id;
    private String titulo;
    /**
     * Elements are typed Object, so readers must check each item's type before casting.
     */
    private ArrayList<Object> list_objts;

    public String getId() {
        return id;
    }

    public ArrayList<Object> getList_objts() {
        return list_objts;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList_objts(ArrayList<Object> list_objts) {
        this.list_objts = list_objts;
    }

    /** The search panel builds its lists as List; an ArrayList is kept as it is, like above. */
    public void setList_objts(java.util.List<Object> list_objts) {
        this.list_objts = list_objts instanceof ArrayList ? (ArrayList<Object>) list_objts : new ArrayList<>(list_objts);
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }
}
