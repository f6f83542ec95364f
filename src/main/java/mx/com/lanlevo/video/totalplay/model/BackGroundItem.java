/*
 * Describes one background as five strings: alias, id, index, url and a second url field. All
 * start null and the accessors do no parsing, so index stays text and callers must convert it
 * themselves if they need a number.
 */
package mx.com.lanlevo.video.totalplay.model;

public class BackGroundItem {
	
	private String alias;
	private String idBg;
	private String index;
	private String url;
	private String urlFull;
	
	public BackGroundItem() {
	}
	
	public String getAlias() {
		return alias;
	}
	public String getIdBg() {
		return idBg;
	}
	public String getIndex() {
		return index;
	}
	public String getUrl() {
		return url;
	}
	public String getUrlFull() {
		return urlFull;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public void setIdBg(String idBg) {
		this.idBg = idBg;
	}
	public void setIndex(String index) {
		this.index = index;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setUrlFull(String urlFull) {
		this.urlFull = urlFull;
	}
}
