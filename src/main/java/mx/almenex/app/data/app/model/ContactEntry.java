/*
 * Holds one contact entry: a url_foto string, an Android Uri, nombre and numero strings and an int
 * tipo_device. Each is set and read through plain accessors with no checks.
 */
package mx.almenex.app.data.app.model;

import android.net.Uri;

public class ContactEntry {
	private String url_foto = null;
	private Uri uri_img = null;
	private String nombre = null;
	private String numero = null;
	/**
	 * -1 is the value before setTipo_device is called, while every object field starts null.
	 */
	private int tipo_device = -1;
	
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
	public String getNumero() {
		return numero;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}
	public int getTipo_device() {
		return tipo_device;
	}
	public void setTipo_device(int tipo_device) {
		this.tipo_device = tipo_device;
	}
	public Uri getUri_img() {
		return uri_img;
	}
	public void setUri_img(Uri uri_img) {
		this.uri_img = uri_img;
	}
}
