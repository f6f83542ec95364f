/*
 * Groups one series entry's id, name, club alias, type, episode and view counts as strings, three
 * image URLs and a list of VodVOSeasons. Fields start null and are only stored and returned; no
 * setter checks or converts its argument.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class SeriesPorTemporada {
    private String idVod;
    private String name;
    private String clubAlias;
    private String type;
    /**
     * Boxed, so it is null until set, and unboxing it then throws a NullPointerException.
     */
    private Boolean isSeason;
    /**
     * Held as text, so any arithmetic on it needs parsing by the caller.
     */
    private String episodes;

    /**
     * Two accessor pairs share this one field: setTotalView and setTotalViews both write it, and
     * getTotalView and getTotalViews both read it.
     */
    private String totalView;
    private String urlIamgeL;
    private String urlIamgeM;
    private String urlIamgeS;
    /**
     * The constructor does not create this list; getArrayVods returns null until setArrayVods is
     * called.
     */
    private ArrayList<VodVOSeasons> arrayVods;

    public SeriesPorTemporada() {
    }

    public ArrayList<VodVOSeasons> getArrayVods() {
        return arrayVods;
    }

    public String getClubAlias() {
        return clubAlias;
    }

    public String getEpisodes() {
        return episodes;
    }

    public String getIdVod() {
        return idVod;
    }

    public Boolean getIsSeason() {
        return isSeason;
    }

    public String getName() {
        return name;
    }

    public String getTotalView() {
        return totalView;
    }

    /**
     * Reads the same field as getTotalView, so the two names always return the same value.
     */
    public String getTotalViews() {
        return totalView;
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

    public void setArrayVods(ArrayList<VodVOSeasons> arrayVods) {
        this.arrayVods = arrayVods;
    }

    public void setClubAlias(String clubAlias) {
        this.clubAlias = clubAlias;
    }

    public void setEpisodes(String episodes) {
        this.episodes = episodes;
    }

    public void setIdVod(String idVod) {
        this.idVod = idVod;
    }

    public void setIsSeason(Boolean isSeason) {
        this.isSeason = isSeason;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalView(String totalView) {
        this.totalView = totalView;
    }

    /**
     * Overwrites the same field as setTotalView; whichever setter is called last decides what both
     * getters return.
     */
    public void setTotalViews(String totalView) {
        this.totalView = totalView;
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
}
