/*
 * Holds one title with its entries, episode count, type, view total and image URLs as a mutable
 * bean with no validation or derived values.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class VodTitle {
    private String idVod;
    /**
     * Stored as a string, and nothing ties it to the number of entries in arrayVods.
     */
    private String episodes;
    private String type;
    private String name;
    private ArrayList<VodEntry> arrayVods;
    /**
     * Boxed and null by default, so unboxing getIsSeason before setIsSeason runs throws
     * NullPointerException.
     */
    private Boolean isSeason;
    private String clubAlias;
    /**
     * The three image URL sizes are independent and may each be null. The accessors match the
     * field names exactly as spelled.
     */
    private String urlIamgeS;
    private String urlIamgeM;
    private String urlIamgeL;
    /**
     * Two accessor pairs, getTotalViews/setTotalViews and getTotalView/setTotalView, read and
     * write this one field. A value set through either pair is seen through both.
     */
    private String totalView;

    public String getIdVod() {
        return idVod;
    }

    public void setIdVod(String idVod) {
        this.idVod = idVod;
    }

    public String getEpisodes() {
        return episodes;
    }

    public void setEpisodes(String episodes) {
        this.episodes = episodes;
    }

    public String getTotalViews() {
        return totalView;
    }

    public void setTotalViews(String totalView) {
        this.totalView = totalView;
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

    public Boolean getIsSeason() {
        return isSeason;
    }

    public void setIsSeason(Boolean isSeason) {
        this.isSeason = isSeason;
    }

    public ArrayList<VodEntry> getArrayVods() {
        return arrayVods;
    }

    public void setArrayVods(ArrayList<VodEntry> arrayVods) {
        this.arrayVods = arrayVods;
    }

    public String getTotalView() {
        return totalView;
    }

    public void setTotalView(String totalView) {
        this.totalView = totalView;
    }

    public String getClubAlias() {
        return clubAlias;
    }

    public void setClubAlias(String clubAlias) {
        this.clubAlias = clubAlias;
    }

    public String getUrlIamgeS() {
        return urlIamgeS;
    }

    public void setUrlIamgeS(String urlIamgeS) {
        this.urlIamgeS = urlIamgeS;
    }

    public String getUrlIamgeM() {
        return urlIamgeM;
    }

    public void setUrlIamgeM(String urlIamgeM) {
        this.urlIamgeM = urlIamgeM;
    }

    public String getUrlIamgeL() {
        return urlIamgeL;
    }

    public void setUrlIamgeL(String urlIamgeL) {
        this.urlIamgeL = urlIamgeL;
    }
}
