/*
 * Carries an avatar's alias, id and url as strings, each null until its setter runs; the accessors
 * store and return values unchanged.
 */
package mx.com.lanlevo.video.totalplay.model;

public class AvatarItem {
	
	private String alias;
	private String idAvatar;
	private String url;
	
	public String getAlias() {
		return alias;
	}
	public String getIdAvatar() {
		return idAvatar;
	}
	public String getUrl() {
		return url;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public void setIdAvatar(String idAvatar) {
		this.idAvatar = idAvatar;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
