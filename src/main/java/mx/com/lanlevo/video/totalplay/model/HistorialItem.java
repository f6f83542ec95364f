/*
 * Describes one call history entry: contact name, origin, number, photo url, call info text, and
 * two integer codes for the call type and the device call type.
 */
package mx.com.lanlevo.video.totalplay.model;

public class HistorialItem {
    private String nombre = null;
    private String origen = null;
    private String numero = null;
    private String url_foto = null;
    private String info_call = null;
    /**
     * Both type codes start at -1, which marks them as not yet set; the string fields start as
     * null.
     */
    private int tipo_llamada = -1;
    private int tipo_llamada_device = -1;

    public String getInfo_call() {
        return info_call;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNumero() {
        return numero;
    }

    public String getOrigen() {
        return origen;
    }

    public int getTipo_llamada() {
        return tipo_llamada;
    }

    public int getTipo_llamada_device() {
        return tipo_llamada_device;
    }

    public String getUrl_foto() {
        return url_foto;
    }

    public void setInfo_call(String info_call) {
        this.info_call = info_call;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    /**
     * Any int is accepted here. The class does not limit the code to a known set, and writing -1
     * returns it to the unset state.
     */
    public void setTipo_llamada(int tipo_llamada) {
        this.tipo_llamada = tipo_llamada;
    }

    public void setTipo_llamada_device(int tipo_llamada_device) {
        this.tipo_llamada_device = tipo_llamada_device;
    }

    public void setUrl_foto(String url_foto) {
        this.url_foto = url_foto;
    }
}
