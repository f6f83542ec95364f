/*
 * Describes one live TV channel as a mutable bean of plain fields with matching getters and
 * setters. Only getImageUrl does more than pass a value through: it writes an info entry through
 * AppLog naming the channel number and large image URL, then returns that same URL. Apart from the
 * log entry, getImageUrl gives the same result as getChannelImageUrlL. The flags are primitive
 * booleans, so they start false and can never be null, unlike the Boolean flags of InfoVOD.
 */
package mx.com.lanlevo.video.totalplay.model;

import app.util.AppLog;

public class LiveChannelVO {

    private String name;
    private String number;
    /**
     * A primitive flag defaults to false, so an unset flag cannot be told apart from one
     * explicitly set to false.
     */
    private boolean isFavorite;
    private String pipUrl;
    private String description;
    private String type;
    private String channelImageUrlL;
    private String channelImageUrlM;
    private String channelImageUrlS;
    private String url;
    private boolean isZap;
    private boolean isRecordable;
    private boolean isCatchUp;
    private boolean isCtvRec;
    private String format;
    /**
     * The counts are Strings; no parsing happens here, so a non-numeric value is stored as given.
     */
    private String numSubs;
    private String numLang;

    /**
     * Logs on every call, so using it per list row writes one log line per row.
     * getChannelImageUrlL reads the same URL without logging. Only the L size is returned here; M
     * and S are never consulted.
     */
    public String getImageUrl() {
        // String concatenation turns a null number or URL into the text "null" in the log instead
        // of throwing.
        AppLog.logInfo("Image","LiveChannelVO Channel " + this.number + " " + this.channelImageUrlL);
        return this.channelImageUrlL;
    }

    public String getChannelImageUrlL() {
        return channelImageUrlL;
    }

    public String getChannelImageUrlM() {
        return channelImageUrlM;
    }

    public String getChannelImageUrlS() {
        return channelImageUrlS;
    }

    public String getDescription() {
        return description;
    }

    public String getFormat() {
        return format;
    }

    public boolean getIsCatchUp() {
        return isCatchUp;
    }

    public boolean getIsCtvRec() {
        return isCtvRec;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public boolean getIsRecordable() {
        return isRecordable;
    }

    public boolean getIsZap() {
        return isZap;
    }

    public String getName() {
        return name;
    }

    public String getNumLang() {
        return numLang;
    }

    public String getNumSubs() {
        return numSubs;
    }

    public String getNumber() {
        return number;
    }

    public String getPipUrl() {
        return pipUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setChannelImageUrlL(String channelImageUrlL) {
        this.channelImageUrlL = channelImageUrlL;
    }

    public void setChannelImageUrlM(String channelImageUrlM) {
        this.channelImageUrlM = channelImageUrlM;
    }

    public void setChannelImageUrlS(String channelImageUrlS) {
        this.channelImageUrlS = channelImageUrlS;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setIsCatchUp(boolean catchUp) {
        isCatchUp = catchUp;
    }

    public void setIsCtvRec(boolean ctvRec) {
        isCtvRec = ctvRec;
    }

    public void setIsFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setIsRecordable(boolean recordable) {
        isRecordable = recordable;
    }

    public void setIsZap(boolean zap) {
        isZap = zap;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumLang(String numLang) {
        this.numLang = numLang;
    }

    public void setNumSubs(String numSubs) {
        this.numSubs = numSubs;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPipUrl(String pipUrl) {
        this.pipUrl = pipUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
