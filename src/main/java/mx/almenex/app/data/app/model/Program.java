/*
 * Carries the data for one program entry as a mutable bean. Every field is set and read through
 * its own accessor pair, with no validation and no derived values. Times, duration, timestamps and
 * the percentage are kept as strings, so callers must parse them. Nothing keeps startTime,
 * duration and endTime consistent with each other.
 */
package mx.almenex.app.data.app.model;

public class Program {
    /**
     * The six flags are boxed Booleans that start as null. Unboxing a getter result into a boolean
     * before its setter has run throws NullPointerException.
     */
    private Boolean isNpvr;
    private Boolean isRec;
    private Boolean isRem;
    private Boolean isCtv;
    private Boolean isLocked;
    private Boolean hasVod;
    private String id;
    private String nameProgram;
    private String startTime;
    private String duration;
    private String endTime;
    /**
     * ctgImage is read and written only through getChannelImageGuide and setChannelImageGuide; no
     * accessor carries the field's own name.
     */
    private String ctgImage;
    /**
     * Stored exactly as given. No range is enforced, and the class does not compute it from the
     * time fields.
     */
    private String leftPorcent;
    private String vodImageUrlM;
    /**
     * tsStart and tsEnd are separate from startTime, endTime and dateStart, and setting one leaves
     * the others unchanged.
     */
    private String tsStart;
    private String dateStart;
    private String clasif;
    private String tsEnd;
    private String description;
    /**
     * The three channel image URLs are independent fields. No getter falls back from one size to
     * another when a value is null.
     */
    private String channelImageUrlS;
    private String channelImageUrlM;
    private String channelImageUrlL;

    public Boolean getHasVod() {
        return hasVod;
    }

    public void setHasVod(Boolean hasVod) {
        this.hasVod = hasVod;
    }

    public String getChannelImageUrlS() {
        return channelImageUrlS;
    }

    public void setChannelImageUrlS(String channelImageUrlS) {
        this.channelImageUrlS = channelImageUrlS;
    }

    public String getChannelImageGuide() {
        return ctgImage;
    }

    public void setChannelImageGuide(String ctgImage) {
        this.ctgImage = ctgImage;
    }

    public Boolean getIsNpvr() {
        return isNpvr;
    }

    public void setIsNpvr(Boolean isNpvr) {
        this.isNpvr = isNpvr;
    }

    public String getLeftPorcent() {
        return leftPorcent;
    }

    public void setLeftPorcent(String leftPorcent) {
        this.leftPorcent = leftPorcent;
    }

    public String getTsStart() {
        return tsStart;
    }

    public void setTsStart(String tsStart) {
        this.tsStart = tsStart;
    }

    public String getClasif() {
        return clasif;
    }

    public void setClasif(String clasif) {
        this.clasif = clasif;
    }

    public String getVodImageUrlM() {
        return vodImageUrlM;
    }

    public void setVodImageUrlM(String vodImageUrlM) {
        this.vodImageUrlM = vodImageUrlM;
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

    public void setIsRec(Boolean isRec) {
        this.isRec = isRec;
    }

    public String getChannelImageUrlM() {
        return channelImageUrlM;
    }

    public void setChannelImageUrlM(String channelImageUrlM) {
        this.channelImageUrlM = channelImageUrlM;
    }

    public String getNameProgram() {
        return nameProgram;
    }

    public void setNameProgram(String nameProgram) {
        this.nameProgram = nameProgram;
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

    public Boolean getIsCtv() {
        return isCtv;
    }

    public void setIsCtv(Boolean isCtv) {
        this.isCtv = isCtv;
    }

    public String getTsEnd() {
        return tsEnd;
    }

    public void setTsEnd(String tsEnd) {
        this.tsEnd = tsEnd;
    }

    /**
     * Returns the boxed value as stored, which is null when setIsLocked was never called or was
     * passed null.
     */
    public Boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getIsRem() {
        return isRem;
    }

    public void setIsRem(Boolean isRem) {
        this.isRem = isRem;
    }
}
