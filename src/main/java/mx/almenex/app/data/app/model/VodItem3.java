/*
 * Holds one VOD item with a name, an id, three image URL strings and a wishlist flag, each behind
 * a plain getter and setter.
 */
package mx.almenex.app.data.app.model;

public class VodItem3 {

	private String urlIamgeS, urlIamgeL, name, id, urlIamgeM;
	/**
	 * Boxed Boolean, so the flag is null until set, and unboxing that null into a boolean throws a
	 * NullPointerException.
	 */
	private Boolean isWishlist;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrlIamgeS() {
		return urlIamgeS;
	}

	public void setUrlIamgeS(String urlIamgeS) {
		this.urlIamgeS = urlIamgeS;
	}

	public String getUrlIamgeL() {
		return urlIamgeL;
	}

	public void setUrlIamgeL(String urlIamgeL) {
		this.urlIamgeL = urlIamgeL;
	}

	public String getUrlIamgeM() {
		return urlIamgeM;
	}

	public void setUrlIamgeM(String urlIamgeM) {
		this.urlIamgeM = urlIamgeM;
	}

	public Boolean getIsWishlist() {
		return isWishlist;
	}

	public void setIsWishlist(Boolean isWishlist) {
		this.isWishlist = isWishlist;
	}

}
