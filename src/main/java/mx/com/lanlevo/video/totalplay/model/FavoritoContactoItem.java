/*
 * Describes one favorite contact for display: name, number, photo url or image Uri, and a device
 * type code.
 */
package mx.com.lanlevo.video.totalplay.model;

import android.net.Uri;

public class FavoritoContactoItem {
    private String nombre = null;
    private String numero = null;
    /**
     * The photo may come as a url string or as an Android Uri; the two fields are independent, and
     * either or both may be null.
     */
    private String url_foto = null;
    private Uri uri_img = null;
    /**
     * The value -1 marks an unset device type, and the string fields likewise start as null.
     */
    private int tipo_device = -1;

    public String getNombre() {
        return nombre;
    }

    public String getNumero() {
        return numero;
    }

    public int getTipo_device() {
        return tipo_device;
    }

    public Uri getUri_img() {
        return uri_img;
    }

    public String getUrl_foto() {
        return url_foto;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setTipo_device(int tipo_device) {
        this.tipo_device = tipo_device;
    }

    public void setUri_img(Uri uri_img) {
        this.uri_img = uri_img;
    }

    public void setUrl_foto(String url_foto) {
        this.url_foto = url_foto;
    }
}
