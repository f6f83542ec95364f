/*
 * Holds a page title that starts from a string fetched from StringVault and can be replaced
 * through the setter.
 */
package mx.almenex.app.data.app.model;

import app.strings.StringVault;

public class PageTitle {

    private String titulo;

    public PageTitle() {
        this.titulo = StringVault.decryptSafe("129620");
    }

    public String getTitulo() {
        return titulo;
    }
    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

}
