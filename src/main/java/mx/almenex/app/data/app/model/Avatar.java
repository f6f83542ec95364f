/*
 * Holds one avatar's id, image URL and alias as strings behind plain getters and setters; each
 * field is null until set, and values are stored unchecked.
 */
package mx.almenex.app.data.app.model;

/**
 * Avatar Entity类
 */


public class Avatar {
    private String idAvatar;
    private String url;
    private String alias;


    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getIdAvatar() {
        return idAvatar;
    }

    public void setIdAvatar(String idAvatar) {
        this.idAvatar = idAvatar;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
