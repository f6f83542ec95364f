/*
 * Holds one contact's phone entry as a mutable bean of getters and setters. Each setter replaces
 * only its own field, and no field is checked or derived from another.
 */
package mx.almenex.app.data.app.model;

import android.net.Uri;

import app.strings.StringVault;

public class Contact {

    private String id = null;
    private String telefono = null;
    private String nombre = null;
    private String nombre_back = null;
    private String tipo_telefono = null;

    /**
     * Boxed and defaulting to true, so a new Contact counts as principal until setPrincipal is
     * called. setPrincipal(null) is accepted, and getPrincipal then returns null.
     */
    private Boolean principal = true;
    private Uri uri_photo = null;
    /**
     * Filled from StringVault once per instance at construction, before any setter runs. setNombre
     * does not update it, so it keeps this value until setInicial is called.
     */
    private String inicial = StringVault.getString("129597");

    public String getId() {
        return id;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono( String telefono ) {
        this.telefono = telefono;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre( String nombre ) {
        this.nombre = nombre;
    }

    public String getTipo_telefono() {
        return tipo_telefono;
    }

    public void setTipo_telefono( String tipo_telefono ) {
        this.tipo_telefono = tipo_telefono;
    }

    public Uri getUri_photo() {
        return uri_photo;
    }

    public void setUri_photo( Uri uri_photo ) {
        this.uri_photo = uri_photo;
    }

    public String getInicial() {
        return inicial;
    }

    public void setInicial( String inicial ) {
        this.inicial = inicial;
    }

    public String getNombre_back() {
        return nombre_back;
    }

    public void setNombre_back( String nombre_back ) {
        this.nombre_back = nombre_back;
    }

    public Boolean getPrincipal() {
        return principal;
    }

    public void setPrincipal( Boolean principal ) {
        this.principal = principal;
    }
}
