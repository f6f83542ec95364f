/*
 * Holds one schedule entry as a mutable bean of string fields, each with its own getter and setter
 * and none validated or derived from another. Every field starts as null, so callers that format
 * or parse these values must handle an unset field.
 */
package mx.almenex.app.data.app.model;

public class ScheduleItem {
    private String name;
    private String url;
    private String id;
    /**
     * Two time forms are kept side by side: tsStart/tsEnd and hourStart/hourEnd, plus dateStart
     * and duration. Setting one never updates the others, so whoever fills the item must keep them
     * consistent.
     */
    private String tsStart;
    private String tsEnd;
    private String hourStart;
    private String hourEnd;
    /**
     * Kept as a string, so callers that sort or compare channels numerically must parse it.
     */
    private String channelNumber;
    private String description;
    private String duration;
    /**
     * Stored as given; the class attaches no format or meaning to it.
     */
    private String bookmark;
    /**
     * The three image URL sizes are separate fields. When one is null, no getter falls back to
     * another size.
     */
    private String urlImageS;
    private String urlImageM;
    private String urlImageL;
    private String dateStart;
    /**
     * The spelling clasification is shared by getClasification and setClasification, so renaming
     * any of the three means changing them together.
     */
    private String clasification;

    public String getBookmark() {
        return bookmark;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getClasification() {
        return clasification;
    }

    public void setClasification(String clasification) {
        this.clasification = clasification;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getHourEnd() {
        return hourEnd;
    }

    public void setHourEnd(String hourEnd) {
        this.hourEnd = hourEnd;
    }

    public String getHourStart() {
        return hourStart;
    }

    public void setHourStart(String hourStart) {
        this.hourStart = hourStart;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTsEnd() {
        return tsEnd;
    }

    public void setTsEnd(String tsEnd) {
        this.tsEnd = tsEnd;
    }

    public String getTsStart() {
        return tsStart;
    }

    public void setTsStart(String tsStart) {
        this.tsStart = tsStart;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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
}
