/*
 * Holds one selectable background as three text fields: an alias, an identifier and an image URL.
 * Plain getters and setters store them with no validation.
 */
package mx.almenex.app.data.app.model;

public class BackgroundImage {
    private String alias;

    private String idBg;

    private String url;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
    //metodos de bgID
    public String getIdBg() {
        return idBg;
    }
    public void setIdBg(String idBg) {
        this.idBg = idBg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String fondo) {
        this.url = fondo;
    }
}
