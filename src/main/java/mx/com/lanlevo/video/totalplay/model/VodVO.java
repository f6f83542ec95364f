/*
 * Represents one video-on-demand entry with id, name, type, club alias, three image URLs and
 * purchase and wishlist flags. Both flags are primitive booleans, so they default to false, and
 * toString joins id, purchase flag, name and type with pipes.
 */
package mx.com.lanlevo.video.totalplay.model;

import app.util.AppLog;

public class VodVO {
    private String id;
    /**
     * Its accessors are named isBuy and setBuy, while the wishlist flag uses getIsWishlist and
     * setIsWishlist.
     */
    private boolean isBuy;
    private boolean isWishlist;
    private String name;
    private String type;
    private String urlImageL;
    private String urlImageM;
    private String urlImageS;
    private String clubAlias;

    public VodVO() {

    }

    /**
     * Null fields appear as the text null: id "12", isBuy false, name "Film", type "M" gives
     * "12|false|Film|M", and with name unset "12|false|null|M". If an Exception is caught it is
     * logged and the empty string is returned.
     */
    @Override
    public String toString() {
        String stringElement = "";

        try {
            stringElement = id + "|" + isBuy + "|" + name + "|" + type;
        } catch (Exception ex) {
            AppLog.logError("-------->>", "Formando la cadena de BannerVO. " + ex.getMessage());
        }

        return stringElement;
    }

    public String getClubAlias() {
        return clubAlias;
    }

    public String getId() {
        return id;
    }

    public boolean getIsWishlist() {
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

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setClubAlias(String clubAlias) {
        this.clubAlias = clubAlias;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Takes a primitive, so null cannot be stored here, unlike the Boolean flags in VodVODTodos.
     */
    public void setIsWishlist(boolean wishlist) {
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
