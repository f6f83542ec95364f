/*
 * Holds one VOD entry keyed by idVod: name, duration, genre, quality, rating, an expiration date,
 * three image URLs and two Boolean flags. Every value passes through its getter and setter
 * unchanged. The date and duration are Strings that are never parsed, so this class does no time
 * arithmetic.
 */
package mx.com.lanlevo.video.totalplay.model;

public class PeliculaRentada {
    private String duration;
    /**
     * Kept as the text it was given; this class never parses it or compares it with the current
     * time.
     */
    private String expirationDate;
    /**
     * Spelled genere as it stands; the accessor names repeat the spelling.
     */
    private String genere;
    private String idVod;
    /**
     * Both flags are Boolean wrappers that are null until set, so unboxing an unset one throws
     * NullPointerException. isAlowed keeps its spelling in getIsAlowed/setIsAlowed.
     */
    private Boolean isAlowed;
    private Boolean isView;
    private String name;
    private String qualify;
    private String quality;
    private String urlImageL;
    private String urlImageM;
    private String urlImageS;

    public String getDuration() {
        return duration;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getGenere() {
        return genere;
    }

    public String getIdVod() {
        return idVod;
    }

    public Boolean getIsAlowed() {
        return isAlowed;
    }

    public Boolean getIsView() {
        return isView;
    }

    public String getName() {
        return name;
    }

    public String getQualify() {
        return qualify;
    }

    public String getQuality() {
        return quality;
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

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setGenere(String genere) {
        this.genere = genere;
    }

    public void setIdVod(String idVod) {
        this.idVod = idVod;
    }

    public void setIsAlowed(Boolean alowed) {
        isAlowed = alowed;
    }

    public void setIsView(Boolean view) {
        isView = view;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQualify(String qualify) {
        this.qualify = qualify;
    }

    public void setQuality(String quality) {
        this.quality = quality;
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
