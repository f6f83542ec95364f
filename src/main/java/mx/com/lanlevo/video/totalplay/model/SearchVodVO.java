/*
 * Carries one search result: an id, a name, three image URL strings and a wishlist flag, each with
 * a plain getter and setter and no checks.
 */
package mx.com.lanlevo.video.totalplay.model;

public class SearchVodVO {
    private String id;
    private String name;
    private String urlIamgeL;
    private String urlIamgeM;
    private String urlIamgeS;
    /**
     * A boxed Boolean, so it starts null rather than false; unboxing getIsWishlist before
     * setIsWishlist is called throws a NullPointerException.
     */
    private Boolean isWishlist;

    public SearchVodVO() {
    }

    public String getId() {
        return id;
    }

    public Boolean getIsWishlist() {
        return isWishlist;
    }

    public String getName() {
        return name;
    }

    public String getUrlIamgeL() {
        return urlIamgeL;
    }

    public String getUrlIamgeM() {
        return urlIamgeM;
    }

    public String getUrlIamgeS() {
        return urlIamgeS;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsWishlist(Boolean isWishlist) {
        this.isWishlist = isWishlist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrlIamgeL(String urlIamgeL) {
        this.urlIamgeL = urlIamgeL;
    }

    public void setUrlIamgeM(String urlIamgeM) {
        this.urlIamgeM = urlIamgeM;
    }

    public void setUrlIamgeS(String urlIamgeS) {
        this.urlIamgeS = urlIamgeS;
    }
}
