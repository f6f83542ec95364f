/*
 * Holds one contact entry as plain mutable state: an id, a phone number and its type, a name plus
 * a second name field, a photo Uri and an initial. Each value is read and written through a
 * matching getter and setter with no checks or conversion.
 */
package mx.com.lanlevo.video.totalplay.model;

import android.net.Uri;

public class AgendaItem {
	
	private String id = null;
	private String telefono = null;
	private String nombre = null;
	private String nombre_back = null;
	private String tipo_telefono = null;
	/**
	 * Starts as true, so an item counts as principal unless setPrincipal changes it; being a
	 * Boolean it can also be set to null, and getPrincipal then returns null.
	 */
	private Boolean principal = true;
	private Uri uri_photo = null;
	/**
	 * Starts as an empty string rather than null, unlike the other text fields, so getInicial
	 * returns non-null until setInicial is given null.
	 */
	private String inicial = "";
	
	public String getId() {
		return id;
	}
	public String getInicial(){
		return inicial;
	}
	public String getNombre() {
		return nombre;
	}
	public String getNombre_back() {
		return nombre_back;
	}
	public Boolean getPrincipal() {
		return principal;
	}
	public String getTelefono() {
		return telefono;
	}
	public String getTipo_telefono() {
		return tipo_telefono;
	}
	public Uri getUri_photo() {
		return uri_photo;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInicial(String inicial) {
		this.inicial = inicial;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public void setNombre_back(String nombre_back) {
		this.nombre_back = nombre_back;
	}
	public void setPrincipal(Boolean principal) {
		this.principal = principal;
	}
	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}
	public void setTipo_telefono(String tipo_telefono) {
		this.tipo_telefono = tipo_telefono;
	}
	public void setUri_photo(Uri uri_photo) {
		this.uri_photo = uri_photo;
	}
}
