/*
 * Mutable holder for an avatar's alias, idAvatar and url strings; setters store whatever they
 * receive, null included, so callers do any checking of the url.
 */
package mx.almenex.app.data.app.model;

public class AvatarInfo {
    private String alias;
    private String idAvatar;
    private String url;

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
