/*
 * Describes one submenu entry: id, name, target URL, three image URLs, a type and an open mode,
 * all as strings. With no constructor declared, Java's default one leaves every field null, and
 * each setter stores its argument as given while each getter returns it unchanged.
 */
package mx.com.lanlevo.video.totalplay.model;

public class SubMenuVO {
    private String id;
    private String name;
    private String url;
    private String urlImageL;
    private String urlImageM;
    private String urlImageS;
    /**
     * Type and openMode are free text; nothing here limits them to a fixed set, so callers that
     * compare them must handle null and unexpected values.
     */
    private String type;
    private String openMode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOpenMode() {
        return openMode;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlImageL() {
        return urlImageL;
    }

    public String getUrlImageM() {
        return urlImageM;
    }

    public String getUrlImageS() {
        return urlImageS;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenMode(String openMode) {
        this.openMode = openMode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlImageL(String urlImageL) {
        this.urlImageL = urlImageL;
    }

    public void setUrlImageM(String urlImageM) {
        this.urlImageM = urlImageM;
    }

    public void setUrlImageS(String urlImageS) {
        this.urlImageS = urlImageS;
    }
}
