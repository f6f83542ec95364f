/*
 * Pairs a URL with an id, a language id and a subtitle id, all strings that start null and are
 * stored and returned unchanged by their accessors.
 */
package mx.com.lanlevo.video.totalplay.model;

public class VodUrlVO {
    private String id;
    private String url;
    private String langId;
    /**
     * Kept apart from langId, so the two ids are set independently.
     */
    private String subTitleId;

    public VodUrlVO() {
    }

    public String getId() {
        return id;
    }

    public String getLangId() {
        return langId;
    }

    public String getSubTitleId() {
        return subTitleId;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public void setSubTitleId(String subTitleId) {
        this.subTitleId = subTitleId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
