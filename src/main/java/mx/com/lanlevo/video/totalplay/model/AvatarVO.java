/*
 * Holds the same three avatar strings as AvatarItem (alias, id and url) as a separate type, with
 * plain accessors and no defaults or validation.
 */
package mx.com.lanlevo.video.totalplay.model;

public class AvatarVO {
	private String alias;
	private String idAvatar;
	private String url;

	public String getAlias() {
		return this.alias;
	}

	public String getIdAvatar() {
		return this.idAvatar;
	}

	public String getUrl() {
		return this.url;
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
