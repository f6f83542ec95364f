/*
 * Holds one call-history record as a plain value object with eight nullable fields. They can be
 * filled all at once through the full constructor or one by one through the setters, and read
 * either directly or through the matching getters. No field is checked or defaulted, so any of
 * them may be null.
 */
package mx.tv.app.mobile.app.db;

public class CallHistoryVo {

    public Long historialID;
    public String url_foto;
    public String nombre;
    public String origen;
    public String info_call;
    public String numero;
    public Integer tipo_llamada;
    public Integer tipo_llamada_device;

    /**
     * Leaves every field null; callers fill it afterwards through the setters or the public
     * fields.
     */
    public CallHistoryVo() {
    }

    /**
     * Arguments are positional and several share a type, so swapping two String or two Integer
     * arguments compiles silently and stores the values in the wrong fields.
     */
    public CallHistoryVo(Long historialID, String url_foto, String nombre, String origen,
                         String info_call, String numero, Integer tipo_llamada, Integer tipo_llamada_device) {
        this.historialID = historialID;
        this.url_foto = url_foto;
        this.nombre = nombre;
        this.origen = origen;
        this.info_call = info_call;
        this.numero = numero;
        this.tipo_llamada = tipo_llamada;
        this.tipo_llamada_device = tipo_llamada_device;
    }

    public Long getHistorialID() {
        return historialID;
    }

    public void setHistorialID(Long historialID) {
        this.historialID = historialID;
    }

    public String getUrl_foto() {
        return url_foto;
    }

    public void setUrl_foto(String url_foto) {
        this.url_foto = url_foto;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getOrigen() {
        return origen;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public String getInfo_call() {
        return info_call;
    }

    public void setInfo_call(String info_call) {
        this.info_call = info_call;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Integer getTipo_llamada() {
        return tipo_llamada;
    }

    public void setTipo_llamada(Integer tipo_llamada) {
        this.tipo_llamada = tipo_llamada;
    }

    public Integer getTipo_llamada_device() {
        return tipo_llamada_device;
    }

    public void setTipo_llamada_device(Integer tipo_llamada_device) {
        this.tipo_llamada_device = tipo_llamada_device;
    }
}
