/*
 * Holds a date entry as a nullable Long id and a date string, with plain getters and setters.
 */
package mx.tv.app.mobile.app.db;

public class Fechas {

    
    public Long fechaID;
    public String fecha;

    public Fechas() {
    }

    public Fechas(Long fechaID, String fecha) {
        this.fechaID = fechaID;
        this.fecha = fecha;
    }

    public Long getFechaID() {
        return fechaID;
    }

    public void setFechaID(Long fechaID) {
        this.fechaID = fechaID;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

}
