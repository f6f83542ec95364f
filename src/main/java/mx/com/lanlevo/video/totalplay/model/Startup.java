/*
 * Holds a version string, an int type and an update URL with plain accessors; type defaults to 0
 * and the two strings to null until set.
 */
package mx.com.lanlevo.video.totalplay.model;

public class Startup {
    private String version;
    private int type;
    private String url_update;

    public int getType() {
        return type;
    }

    public String getUrl_update() {
        return url_update;
    }

    public String getVersion() {
        return version;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl_update(String url_update) {
        this.url_update = url_update;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
