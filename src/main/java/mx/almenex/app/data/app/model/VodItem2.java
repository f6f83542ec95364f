/*
 * Mutable holder for one VOD item: id, name, type, three image URLs, a club alias and purchase and
 * wishlist flags. The only logic is toString, which builds a one-line summary for logging from a
 * decrypted prefix and divider. The two boolean flags default to false and the strings default to
 * null.
 */
package mx.almenex.app.data.app.model;

import app.strings.StringVault;

import mx.almenex.app.util.Logger;

public class VodItem2 {

    private String id;
    private boolean isBuy;
    private boolean isWishlist;
    private String name;
    private String type;

    private String urlImageL;
    private String urlImageM;
    private String urlImageS;
    private String clubAlias;

    @Override
    public String toString() {
        // The summary starts with this decrypted prefix; each part after it is separated by the
        // decrypted divider.
        String toString = StringVault.decryptSafe("129622");
        String divider = StringVault.decryptSafe("129623");
        try {
            // Only id, isBuy, name and type go into the summary; image URLs, clubAlias and
            // isWishlist are left out. Null strings print as null, so an empty item yields the
            // prefix followed by null, divider, false, divider, null, divider, null.
            toString += (id+divider+isBuy+divider+name+divider+type);
        } catch (Exception ex) {
            String strEx = StringVault.decryptSafe("129624") + ex.getMessage();
            Logger.warn(StringVault.decryptSafe("129625"), strEx);
        }

        // Never returns null: at worst the caller gets the decrypted prefix alone.
        return toString;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrlImageL() {
        return urlImageL;
    }

    public void setUrlImageL(String urlImageL) {
        this.urlImageL = urlImageL;
    }

    public String getUrlImageM() {
        return urlImageM;
    }

    public void setUrlImageM(String urlImageM) {
        this.urlImageM = urlImageM;
    }

    public String getUrlImageS() {
        return urlImageS;
    }

    public void setUrlImageS(String urlImageS) {
        this.urlImageS = urlImageS;
    }

    public String getClubAlias() {
        return clubAlias;
    }

    public void setClubAlias(String clubAlias) {
        this.clubAlias = clubAlias;
    }

    /**
     * Uses the getIs prefix while isBuy uses the is form, so the two flags follow different bean
     * naming rules.
     */
    public boolean getIsWishlist() {
        return isWishlist;
    }

    public void setIsWishlist(boolean wishlist) {
        isWishlist = wishlist;
    }
}
