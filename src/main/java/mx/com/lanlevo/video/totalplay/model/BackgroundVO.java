/*
 * Background record with alias, id and url only; unlike BackGroundItem it has no index or second
 * url field, and each value stays null until set.
 */
package mx.com.lanlevo.video.totalplay.model;

public class BackgroundVO {
	private String alias;
	private String idBg;
	private String url;

	public String getAlias() {
		return this.alias;
	}

	public String getIdBg() {
		return this.idBg;
	}

	public String getUrl() {
		return this.url;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setIdBg(String idBg) {
		this.idBg = idBg;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
