/*
 * Holds, as plain text, the details of one CTV program being played: its identity, channel, stream
 * url, timing, rating and three image sizes. Every field is a String with a getter and setter
 * pair. Nothing is parsed, checked or derived, and an unset field stays null, so callers that need
 * numbers or dates must convert them themselves.
 */
package mx.com.lanlevo.video.totalplay.model;

/**
 * Contiene la informacion de los programas CTV que son reproducidos
 */
public class CtvPlayVO {
    private String id;                  //Identificador del programa
    private String name;                //Nombre del programa
    private String channelNumber;       //Numero del canal
    private String url;                 //Url
    private String duration;            //Duracion del programa
    private String bookmark;            //Bookmark
    private String clasification;       //Clasificacion del programa
    private String dateStart;           //Fecha de propagacion del programa
    private String description;         //Descripcion del programa
    private String tsStart;             //Timeshift de incio del programa
    /**
     * Start hour is kept apart from tsStart and the class does not keep the two in step, so
     * setting one leaves the other unchanged.
     */
    private String hourStart;
    private String tsEnd;               //Timeshift Final del programa
    /**
     * End hour is paired with tsEnd in the same loose way as hourStart with tsStart, and nothing
     * checks that it falls after the start.
     */
    private String hourEnd;
    private String urlImageS;           //Imagen Small
    private String urlImageM;           //Imagen Medium
    private String urlImageL;           //Imagen Larga

    /**
     * Getters return the stored value as is, with no default, so a field that was never set reads
     * as null.
     */
    public String getBookmark() {
        return bookmark;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public String getClasification() {
        return clasification;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getHourEnd() {
        return hourEnd;
    }

    public String getHourStart() {
        return hourStart;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTsEnd() {
        return tsEnd;
    }

    public String getTsStart() {
        return tsStart;
    }

    public String getUrl() {
        return url;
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

    /**
     * Setters store the given value without trimming or validation: passing null clears the field,
     * and an empty string is kept as an empty string.
     */
    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setClasification(String clasification) {
        this.clasification = clasification;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHourEnd(String hourEnd) {
        this.hourEnd = hourEnd;
    }

    public void setHourStart(String hourStart) {
        this.hourStart = hourStart;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTsEnd(String tsEnd) {
        this.tsEnd = tsEnd;
    }

    public void setTsStart(String tsStart) {
        this.tsStart = tsStart;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlImageL(String urlImageL) {
        this.urlImageL = urlImageL;
    }

    public void setUrlImageM(String urlImageM) {
        this.urlImageM = urlImageM;
    }

    /**
     * The three image setters are independent, so a caller choosing one size must handle any of
     * them being null on its own.
     */
    public void setUrlImageS(String urlImageS) {
        this.urlImageS = urlImageS;
    }
}
