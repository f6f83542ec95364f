/*
 * Carries the data of one title as shown around a purchase: name and original name, description,
 * rating, duration, year, votes and score, bookmark, languages and subtitles with their id lists,
 * and small, medium and large image urls. Each field is a String reached through a plain getter
 * and setter, with no parsing, defaults or checks, so an unset field reads as null.
 */
package mx.com.lanlevo.video.totalplay.model;

public class DatosCompra {

    private String clasification;
    private String description;
    private String duration;
    private String id;
    /**
     * Language ids are kept as one String next to the readable languages text, and the class
     * neither splits them nor checks that the two line up.
     */
    private String langIds;
    private String languages;
    private String name;
    /**
     * Subtitle ids mirror langIds in the same way and pair with the subtitles text.
     */
    private String subIds;
    private String urlImageS;
    private String urlImageM;
    private String urlImageL;
    /**
     * Votes, score and year stay as text, so sorting or arithmetic on them needs a conversion by
     * the caller.
     */
    private String votes;
    private String qualify;
    private String bookmark;
    private String subtitles;
    private String originalName;
    private String year;

    public String getBookmark() {
        return bookmark;
    }

    public String getClasification() {
        return clasification;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getLangIds() {
        return langIds;
    }

    public String getLanguages() {
        return languages;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getQualify() {
        return qualify;
    }

    public String getSubIds() {
        return subIds;
    }

    public String getSubtitles() {
        return subtitles;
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

    public String getVotes() {
        return votes;
    }

    public String getYear() {
        return year;
    }

    /**
     * Setters overwrite their own field with the given value, null included, and touch no other
     * field.
     */
    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }

    public void setClasification(String clasification) {
        this.clasification = clasification;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLangIds(String langIds) {
        this.langIds = langIds;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setQualify(String qualify) {
        this.qualify = qualify;
    }

    public void setSubIds(String subIds) {
        this.subIds = subIds;
    }

    public void setSubtitles(String subtitles) {
        this.subtitles = subtitles;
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

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
