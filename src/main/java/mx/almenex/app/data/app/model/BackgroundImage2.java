/*
 * Mutable holder describing one background image: an alias, an id, two separate image URLs and an
 * index, all kept as strings with plain getters and setters.
 */
package mx.almenex.app.data.app.model;

public class BackgroundImage2 {
    private String alias;
    private String idBg;
    private String url;
    /**
     * Independent of url: setting one URL never fills or changes the other, so a caller wanting a
     * fallback must pick it explicitly.
     */
    private String urlFull;
    /**
     * Kept as a String, not a number, so callers must parse it before ordering or indexing and
     * handle null or non-numeric values themselves.
     */
    private String index;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getIdBg() {
        return idBg;
    }

    public void setIdBg(String idBg) {
        this.idBg = idBg;
    }

    public String getUrlFull() {
        return urlFull;
    }

    public void setUrlFull(String urlFull) {
        this.urlFull = urlFull;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
