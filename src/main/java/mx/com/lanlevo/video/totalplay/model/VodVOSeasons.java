/*
 * Describes one entry of the kind SeriesPorTemporada keeps in its arrayVods list: id, name, club
 * alias, type, index and balance as strings, boxed flags for viewed, password use, purchase and
 * two restrictions, a thumbnail URL and three image URLs. Every field starts null, the accessors
 * store and return values unchanged, and toString joins six of them with pipes.
 */
package mx.com.lanlevo.video.totalplay.model;

import app.util.AppLog;

public class VodVOSeasons {
    private String idVod;
    private String name;
    private String clubAlias;
    private String type;
    /**
     * Text, not an int; sorting entries by it as strings puts "10" before "2", so compare parsed
     * numbers when order matters.
     */
    private String index;
    /**
     * Also a string; nothing here parses or validates it.
     */
    private String proBalance;

    /**
     * These three flags and the two restriction flags below are boxed, so each is null until set;
     * a getter result unboxed to boolean then throws a NullPointerException, while
     * Boolean.TRUE.equals treats null as false.
     */
    private Boolean isView;
    private Boolean isUsePasswd;
    private Boolean isBuy;

    private Boolean proRestricted;
    private Boolean claRestricted;

    /**
     * Separate from the three sized image URLs; setting one of them does not fill the others.
     */
    private String urlThumb;

    private String urlIamgeL;
    private String urlIamgeM;
    private String urlIamgeS;

    public VodVOSeasons() {
    }

    /**
     * Fields appear in the order idVod, index, type, name, isBuy, isView, for example
     * "5|2|E|Pilot|false|true"; unset fields print as null, and a caught Exception is logged and
     * leaves the empty string.
     */
    @Override
    public String toString() {
        String stringElement = "";

        try {
            stringElement = idVod + "|" + index + "|" + type + "|" + name + "|" + isBuy + "|" + isView;
        } catch (Exception ex) {
            AppLog.logError("-------->>", "Formando la cadena de BannerVO. " + ex.getMessage());
        }

        return stringElement;
    }

    public Boolean getClaRestricted() {
        return claRestricted;
    }

    public String getClubAlias() {
        return clubAlias;
    }

    public String getIdVod() {
        return idVod;
    }

    public String getIndex() {
        return index;
    }

    public Boolean getIsBuy() {
        return isBuy;
    }

    public Boolean getIsUsePasswd() {
        return isUsePasswd;
    }

    public Boolean getIsView() {
        return isView;
    }

    public String getName() {
        return name;
    }

    public String getProBalance() {
        return proBalance;
    }

    public Boolean getProRestricted() {
        return proRestricted;
    }

    public String getType() {
        return type;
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

    public String getUrlThumb() {
        return urlThumb;
    }

    public void setClaRestricted(Boolean claRestricted) {
        this.claRestricted = claRestricted;
    }

    public void setClubAlias(String clubAlias) {
        this.clubAlias = clubAlias;
    }

    public void setIdVod(String idVod) {
        this.idVod = idVod;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setIsBuy(Boolean buy) {
        isBuy = buy;
    }

    public void setIsUsePasswd(Boolean usePasswd) {
        isUsePasswd = usePasswd;
    }

    public void setIsView(Boolean view) {
        isView = view;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProBalance(String proBalance) {
        this.proBalance = proBalance;
    }

    public void setProRestricted(Boolean proRestricted) {
        this.proRestricted = proRestricted;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setUrlThumb(String urlThumb) {
        this.urlThumb = urlThumb;
    }
}
