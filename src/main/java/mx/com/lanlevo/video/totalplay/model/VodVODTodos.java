/*
 * Holds one VOD listing item: id, name, type, club alias, three image URLs, a string position and
 * boxed purchase and wishlist flags. All fields start null, and toString joins id, purchase flag,
 * name, type and position with pipes.
 */
package mx.com.lanlevo.video.totalplay.model;

import app.util.AppLog;

public class VodVODTodos {
    private String idVod;
    /**
     * Boxed Booleans, unlike VodVO's primitives, so both flags start null and getIsBuy or
     * getIsWishlist may return null; unboxing that into a boolean throws a NullPointerException.
     */
    private Boolean isBuy;
    private Boolean isWishlist;
    private String name;
    private String type;
    private String urlImageL;
    private String urlImageM;
    private String urlImageS;
    private String clubAlias;
    /**
     * Stored as a String; callers that use it as a position must parse it, and null or non-numeric
     * text is not checked here.
     */
    private String indexElement;

    public VodVODTodos() {

    }

    /**
     * For example idVod "7", isBuy true, name "A", type "S", indexElement "3" gives
     * "7|true|A|S|3"; a fresh object gives "null|null|null|null|null". A caught Exception is
     * logged and the empty string is returned.
     */
    @Override
    public String toString() {
        String stringElement = "";

        try {
            stringElement = idVod + "|" + isBuy + "|" + name + "|" + type + "|" + indexElement;
        } catch (Exception ex) {
            AppLog.logError("-------->>", "Formando la cadena de VodVODTodos. " + ex.getMessage());
        }

        return stringElement;
    }

    public String getClubAlias() {
        return clubAlias;
    }

    public String getIdVod() {
        return idVod;
    }

    public String getIndexElement() {
        return indexElement;
    }

    public Boolean getIsBuy() {
        return isBuy;
    }

    public Boolean getIsWishlist() {
        return isWishlist;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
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

    public void setClubAlias(String clubAlias) {
        this.clubAlias = clubAlias;
    }

    public void setIdVod(String idVod) {
        this.idVod = idVod;
    }

    public void setIndexElement(String indexElement) {
        this.indexElement = indexElement;
    }

    public void setIsBuy(Boolean buy) {
        isBuy = buy;
    }

    public void setIsWishlist(Boolean wishlist) {
        isWishlist = wishlist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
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
