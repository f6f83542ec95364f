/*
 * Describes one subtitle track by four strings: its own id, a separate subTitleId, a language id
 * and the URL. Each is set and read independently, with no checks.
 */
package mx.almenex.app.data.app.model;

public class SubtitleTrack {

    private String id;
    private String url;
    /**
     * Kept apart from id; nothing here ties the two values together.
     */
    private String subTitleId;
    private String langId;

    public String getSubTitleId() {
        return subTitleId;
    }

    public void setSubTitleId(String subTitleId) {
        this.subTitleId = subTitleId;
    }

    public String getLangId() {
        return langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
