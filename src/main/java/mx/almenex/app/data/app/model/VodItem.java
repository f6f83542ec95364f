/*
 * Describes one video-on-demand title: ids, name, type, purchase and viewed state, image and
 * thumbnail URLs, restriction flags and balance, plus a second block of rental details. The flags
 * are Boolean objects rather than booleans, so each reads null until set. Unboxing a null flag in
 * an if or with ! throws NullPointerException. There are two similarly named sets of image URLs,
 * urlIamge* and urlImage*, each with its own getters and setters and never linked. toString is the
 * only method with logic.
 */
package mx.almenex.app.data.app.model;

import app.strings.StringVault;

import mx.almenex.app.util.Logger;

/**
 * VOD Item 实体类
 */
public class VodItem {
    private String idVod;
    private String index;
    private String type;
    private String name;
    /**
     * Null means the state was never set and is distinct from false, so check for null before
     * reading it as true or false.
     */
    private Boolean isBuy;
    private Boolean isView;
    private String urlThumb;
    /**
     * Kept apart from urlImageS further down, so a value set through setUrlIamgeS is never visible
     * through getUrlImageS; the same holds for the M and L pairs.
     */
    private String urlIamgeS;
    private String clubAlias;
    private String urlIamgeL;
    private String urlIamgeM;
    private Boolean isUsePasswd;
    private Boolean claRestricted;
    private Boolean proRestricted;
    /**
     * Stored as a string exactly as received, with no numeric parsing and no link to the
     * restriction flags.
     */
    private String proBalance;

    /**
     * Builds a text from a StringVault prefix followed by idVod, index, type, name, isBuy and
     * isView, with a StringVault divider between them. Null fields print as null, so an item with
     * only idVod set gives the prefix, the id, then divider-separated nulls. If the concatenation
     * throws, a warning with the exception message is logged and the prefix alone is returned,
     * because += assigns only after the whole expression succeeds.
     */
    @Override
    public String toString() {
        String string = StringVault.decryptSafe("129630");
        String divider = StringVault.decryptSafe("129631");
        try {
            string += idVod + divider + index + divider + type + divider + name + divider + isBuy + divider + isView;
        } catch (Exception e) {
            String errMsg = StringVault.decryptSafe("129632") + e.getMessage();
            Logger.warn(StringVault.decryptSafe("129633"), errMsg);
        }
        return string;
    }

    public String getIdVod() {
        return idVod;
    }

    public void setIdVod(String idVod) {
        this.idVod = idVod;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(Boolean isBuy) {
        this.isBuy = isBuy;
    }

    public Boolean getIsView() {
        return isView;
    }

    public void setIsView(Boolean isView) {
        this.isView = isView;
    }

    public String getUrlThumb() {
        return urlThumb;
    }

    public void setUrlThumb(String urlThumb) {
        this.urlThumb = urlThumb;
    }

    public String getUrlIamgeS() {
        return urlIamgeS;
    }

    public void setUrlIamgeS(String urlIamgeS) {
        this.urlIamgeS = urlIamgeS;
    }

    public String getClubAlias() {
        return clubAlias;
    }

    public void setClubAlias(String clubAlias) {
        this.clubAlias = clubAlias;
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

    public Boolean getIsUsePasswd() {
        return isUsePasswd;
    }

    public void setIsUsePasswd(Boolean isUsePasswd) {
        this.isUsePasswd = isUsePasswd;
    }

    public Boolean getClaRestricted() {
        return claRestricted;
    }

    public void setClaRestricted(Boolean claRestricted) {
        this.claRestricted = claRestricted;
    }

    public Boolean getProRestricted() {
        return proRestricted;
    }

    public void setProRestricted(Boolean proRestricted) {
        this.proRestricted = proRestricted;
    }

    public String getProBalance() {
        return proBalance;
    }

    public void setProBalance(String proBalance) {
        this.proBalance = proBalance;
    }

    // A rented title as the rentals list fills it (TvApiClient) and shows it (MyRentalsView):
    // its images, length, expiry, quality, genre, rating and whether it may be played now.
    private String urlImageS;
    private String urlImageM;
    private String urlImageL;
    private String duration;
    private String expirationDate;
    private String quality;
    private String genere;
    private String qualify;
    /**
     * Like the other Boolean fields here, it has three states, null, true and false, and the
     * getter returns the object as stored, so callers must handle null.
     */
    private Boolean isAlowed;

    public String getUrlImageS() {
        return urlImageS;
    }

    public void setUrlImageS(String urlImageS) {
        this.urlImageS = urlImageS;
    }

    public String getUrlImageM() {
        return urlImageM;
    }

    public void setUrlImageM(String urlImageM) {
        this.urlImageM = urlImageM;
    }

    public String getUrlImageL() {
        return urlImageL;
    }

    public void setUrlImageL(String urlImageL) {
        this.urlImageL = urlImageL;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getGenere() {
        return genere;
    }

    public void setGenere(String genere) {
        this.genere = genere;
    }

    public String getQualify() {
        return qualify;
    }

    public void setQualify(String qualify) {
        this.qualify = qualify;
    }

    public Boolean getIsAlowed() {
        return isAlowed;
    }

    public void setIsAlowed(Boolean isAlowed) {
        this.isAlowed = isAlowed;
    }

}
