/*
 * Mutable holder for one channel's data: its number, three image URLs, stream and pip URLs,
 * descriptive text, format, counts and five feature flags. Most members are plain getters and
 * setters with no validation. getImageUrl is the one accessor with a side effect: it writes an
 * info log line before returning the large image URL. Boolean flags start false and the string
 * fields start null until a setter runs.
 */
package mx.almenex.app.data.app.model;

import app.strings.StringVault;

import mx.almenex.app.util.Logger;

public class ChannelInfo {
    /**
     * The channel number is stored as a String, so leading zeros survive and any numeric
     * comparison or sorting needs parsing by the caller.
     */
    private String number;
    private String channelImageUrlL;
    private String channelImageUrlM;
    private String channelImageUrlS;
    private String url;
    private String name;
    private String description;
    private String type;

    private String format;
    private String pipUrl;
    /**
     * Like numLang, stored as text rather than int; no parsing or range check is done here.
     */
    private String numSubs;
    private String numLang;

    /**
     * Primitive flags, so an unset channel reads as false for recordable, zap, catch-up, favorite
     * and CtvRec rather than as unknown.
     */
    private boolean isRecordable;
    private boolean isZap;
    private boolean isCatchUp;
    private boolean isFavorite;
    private boolean isCtvRec;

    private String assetKey;

    public String getChannelImageUrlS() {
        return channelImageUrlS;
    }

    public void setChannelImageUrlS(String channelImageUrlS) {
        this.channelImageUrlS = channelImageUrlS;
    }

    public String getPipUrl() {
        return pipUrl;
    }

    public void setPipUrl(String pipUrl) {
        this.pipUrl = pipUrl;
    }

    /**
     * Boolean getters use the getIs prefix instead of is, so tools that bind by bean naming rules
     * see these as getIsRecordable-style properties.
     */
    public boolean getIsRecordable() {
        return isRecordable;
    }

    public void setIsRecordable(boolean recordable) {
        isRecordable = recordable;
    }

    public String getChannelImageUrlL() {
        return channelImageUrlL;
    }

    public void setChannelImageUrlL(String channelImageUrlL) {
        this.channelImageUrlL = channelImageUrlL;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Returns the same value as getChannelImageUrlL but first logs it; calling it in a loop over
     * many channels emits one info log line per call.
     */
    public String getImageUrl() {
        // The log message joins decrypted text pieces with the channel number and the large image
        // URL; null values appear as the text null rather than throwing.
        String message = StringVault.decryptSafe("129569") + number + StringVault.decryptSafe("129570") + channelImageUrlL;
        Logger.info(StringVault.decryptSafe("129571"), message);
        return channelImageUrlL;
    }

    public String getChannelImageUrlM() {
        return channelImageUrlM;
    }

    public void setChannelImageUrlM(String channelImageUrlM) {
        this.channelImageUrlM = channelImageUrlM;
    }

    public boolean getIsZap() {
        return isZap;
    }

    public void setIsZap(boolean zap) {
        isZap = zap;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getIsCatchUp() {
        return isCatchUp;
    }

    public void setIsCatchUp(boolean catchUp) {
        isCatchUp = catchUp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getNumSubs() {
        return numSubs;
    }

    public void setNumSubs(String numSubs) {
        this.numSubs = numSubs;
    }

    public String getNumLang() {
        return numLang;
    }

    public void setNumLang(String numLang) {
        this.numLang = numLang;
    }

    public String getAssetKey() {
        return assetKey;
    }

    public void setAssetKey(String assetKey) {
        this.assetKey = assetKey;
    }

    public boolean getIsCtvRec() {
        return isCtvRec;
    }

    public void setIsCtvRec(boolean isCtvRec) {
        this.isCtvRec = isCtvRec;
    }

}
