/*
 * Mutable holder for one program entry: identifiers, times, image URLs, text and four status
 * flags, each with a getter and setter and no logic. All time and duration values are kept as
 * strings, so parsing, time zones and comparisons are left to callers. The flags use the Boolean
 * wrapper, so each can be true, false or null when never set.
 */
package mx.almenex.app.data.app.model;

public class ProgramInfo {

    private String id;
    /**
     * startTime, duration, dateStart, endTime, tsStart and tsEnd are independent strings; nothing
     * here keeps them consistent, for example endTime is not derived from startTime plus duration.
     */
    private String startTime;
    private String duration;
    private String channelImageUrlS;
    private String channelImageUrlL;
    private String channelImageUrlM;
    /**
     * Stored as text; no check keeps it a number or within 0 to 100, so callers must parse and
     * bound it.
     */
    private String leftPorcent;
    private String description;
    private String clasif;
    private String dateStart;
    private String endTime;
    private String nameProgram;
    private String tsStart;
    private String tsEnd;
    /**
     * Wrapper Booleans default to null, so unboxing an unset flag into a boolean, as in if
     * (p.getIsRec()), throws NullPointerException; compare with Boolean.TRUE.equals to treat null
     * as false.
     */
    private Boolean haveVod;
    private Boolean isRec;
    private Boolean isFav;
    private Boolean isLocked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessor pair named getFav and setFav although the field is isFav, unlike getIsRec and
     * getIsLocked, so bean-name based mapping sees the property as fav.
     */
    public Boolean getFav() {
        return isFav;
    }

    public void setFav(Boolean fav) {
        isFav = fav;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getChannelImageUrlS() {
        return channelImageUrlS;
    }

    public void setChannelImageUrlS(String channelImageUrlS) {
        this.channelImageUrlS = channelImageUrlS;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Boolean getHaveVod() {
        return haveVod;
    }

    public void setHaveVod(Boolean haveVod) {
        this.haveVod = haveVod;
    }

    public String getTsStart() {
        return tsStart;
    }

    public void setTsStart(String tsStart) {
        this.tsStart = tsStart;
    }

    public String getLeftPorcent() {
        return leftPorcent;
    }

    public void setLeftPorcent(String leftPorcent) {
        this.leftPorcent = leftPorcent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClasif() {
        return clasif;
    }

    public void setClasif(String clasif) {
        this.clasif = clasif;
    }

    public String getChannelImageUrlL() {
        return channelImageUrlL;
    }

    public void setChannelImageUrlL(String channelImageUrlL) {
        this.channelImageUrlL = channelImageUrlL;
    }

    public Boolean getIsRec() {
        return isRec;
    }

    public void setIsRec(Boolean rec) {
        isRec = rec;
    }

    public String getChannelImageUrlM() {
        return channelImageUrlM;
    }

    public void setChannelImageUrlM(String channelImageUrlM) {
        this.channelImageUrlM = channelImageUrlM;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNameProgram() {
        return nameProgram;
    }

    public void setNameProgram(String nameProgram) {
        this.nameProgram = nameProgram;
    }

    public String getTsEnd() {
        return tsEnd;
    }

    public void setTsEnd(String tsEnd) {
        this.tsEnd = tsEnd;
    }

    /**
     * Like the other flags, returns null when never set, so null-check before unboxing.
     */
    public Boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Boolean locked) {
        this.isLocked = locked;
    }
}
