/*
 * Represents one channel and the programme now on it, as strings and flags set by plain accessors,
 * and lets Android pass it between components as a Parcelable. writeToParcel flattens every field
 * in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR is the
 * hook through which the platform calls that constructor. Adding, removing or reordering a field
 * therefore means editing both methods identically, or values land in the wrong fields.
 */
package mx.com.lanlevo.video.totalplay.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppLog;

public class ChanVO implements Parcelable {

    private String actId;
    private boolean actIsCtv;
    private String channelImageUrlS;
    private boolean isRecordable;
    /**
     * Kept exactly as the string it was set to; like actStartTime it is never parsed here, so any
     * time-format handling belongs to callers.
     */
    private String actEndTime;
    private String actClasif;
    private String channelImageUrlL;
    private boolean actIsRec;
    private String channelImageUrlM;
    private String number;
    private boolean isZap;
    private String actStartTime;
    private String type;
    private String actProgName;
    /**
     * Remaining minutes are stored as text, and actLeftPorcent likewise, so callers must convert
     * them before doing arithmetic.
     */
    private String actLeftMin;
    private boolean isCatchUp;
    private boolean actIsRem;
    private String actLeftPorcent;
    private String name;
    private boolean isFavorite;
    private boolean actIsLocked;
    /**
     * Read and written through getChannelImageGuide and setChannelImageGuide rather than through
     * accessors named after the field.
     */
    private String ctpImageUrlM;
    private boolean isUsePasswd;
    private String fecha;
    private boolean isCtvRec;


    /**
     * Leaves every String null and every flag false until the setters run.
     */
    public ChanVO() {
        super();
    }

    /**
     * Returns the large image url, the same value as getChannelImageUrlL, and writes an info log
     * line with the channel number and that url, so each call adds one log entry.
     */
    public String getImageUrl() {
        AppLog.logInfo("Image", "ChanVO Channel " + number + " " + channelImageUrlL);
        return channelImageUrlL;
    }

    public String getActClasif() {
        return actClasif;
    }

    public String getActEndTime() {
        return actEndTime;
    }

    public String getActId() {
        return actId;
    }

    public boolean getActIsCtv() {
        return actIsCtv;
    }

    public boolean getActIsLocked() {
        return actIsLocked;
    }

    public boolean getActIsRec() {
        return actIsRec;
    }

    public boolean getActIsRem() {
        return actIsRem;
    }

    public String getActLeftMin() {
        return actLeftMin;
    }

    public String getActLeftPorcent() {
        return actLeftPorcent;
    }

    public String getActProgName() {
        return actProgName;
    }

    public String getActStartTime() {
        return actStartTime;
    }

    public String getChannelImageGuide() {
        return this.ctpImageUrlM;
    }

    public String getChannelImageUrlL() {
        return channelImageUrlL;
    }

    public String getChannelImageUrlM() {
        return channelImageUrlM;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public String getChannelImageUrlS() {
        return channelImageUrlS;
    }

    public String getFecha() {
        return this.fecha;
    }

    public boolean getIsCatchUp() {
        return this.isCatchUp;
    }

    public boolean getIsCtvRec() {
        return this.isCtvRec;
    }

    public boolean getIsFavorite() {
        return this.isFavorite;
    }

    public boolean getIsRecordable() {
        return this.isRecordable;
    }

    public boolean getIsUsePasswd() {
        return this.isUsePasswd;
    }

    public boolean getIsZap() {
        return this.isZap;
    }

    public String getName() {
        return this.name;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public void setActClasif(String actClasif) {
        this.actClasif = actClasif;
    }

    public void setActEndTime(String actEndTime) {
        this.actEndTime = actEndTime;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActIsCtv(boolean actIsCtv) {
        this.actIsCtv = actIsCtv;
    }

    public void setActIsLocked(boolean actIsLocked) {
        this.actIsLocked = actIsLocked;
    }

    public void setActIsRec(boolean actIsRec) {
        this.actIsRec = actIsRec;
    }

    public void setActIsRem(boolean actIsRem) {
        this.actIsRem = actIsRem;
    }

    public void setActLeftMin(String actLeftMin) {
        this.actLeftMin = actLeftMin;
    }

    public void setActLeftPorcent(String actLeftPorcent) {
        this.actLeftPorcent = actLeftPorcent;
    }

    public void setActProgName(String actProgName) {
        this.actProgName = actProgName;
    }

    public void setActStartTime(String actStartTime) {
        this.actStartTime = actStartTime;
    }

    public void setChannelImageGuide(String ctpImageUrlM) {
        this.ctpImageUrlM = ctpImageUrlM;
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

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setIsCatchUp(boolean isCatchUp) {
        this.isCatchUp = isCatchUp;
    }

    public void setIsCtvRec(boolean isCtvRec) {
        this.isCtvRec = isCtvRec;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsRecordable(boolean isRecordable) {
        this.isRecordable = isRecordable;
    }

    public void setIsUsePasswd(boolean isUsePasswd) {
        this.isUsePasswd = isUsePasswd;
    }

    public void setIsZap(boolean isZap) {
        this.isZap = isZap;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelImageUrlS);
        dest.writeString(this.actId);
        // Booleans go out as one byte each, 1 for true and 0 for false, and the constructor reads
        // them back as bytes.
        dest.writeByte(this.actIsCtv ? (byte) 1 : (byte) 0);
        dest.writeString(this.actEndTime);
        dest.writeByte(this.isRecordable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.actIsRec ? (byte) 1 : (byte) 0);
        dest.writeString(this.actClasif);
        dest.writeString(this.channelImageUrlL);
        dest.writeString(this.number);
        dest.writeString(this.channelImageUrlM);
        dest.writeByte(this.isZap ? (byte) 1 : (byte) 0);
        dest.writeString(this.actStartTime);
        dest.writeString(this.type);
        dest.writeString(this.actProgName);
        dest.writeString(this.actLeftMin);
        dest.writeByte(this.isCatchUp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.actIsRem ? (byte) 1 : (byte) 0);
        dest.writeString(this.actLeftPorcent);
        dest.writeString(this.name);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.actIsLocked ? (byte) 1 : (byte) 0);
        dest.writeString(this.ctpImageUrlM);
        dest.writeByte(this.isUsePasswd ? (byte) 1 : (byte) 0);
        dest.writeString(this.fecha);
        // Last value written; any new field appended here must also be read last in the Parcel
        // constructor.
        dest.writeByte(this.isCtvRec ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them. It
     * cannot detect a mismatch, so a changed order silently swaps values between fields of the
     * same kind.
     */
    public ChanVO(Parcel in) {
        this.channelImageUrlS = in.readString();
        this.actId = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true and the 0 written for false
        // round-trip unchanged.
        this.actIsCtv = in.readByte() != 0;
        this.actEndTime = in.readString();
        this.isRecordable = in.readByte() != 0;
        this.actIsRec = in.readByte() != 0;
        this.actClasif = in.readString();
        this.channelImageUrlL = in.readString();
        this.number = in.readString();
        this.channelImageUrlM = in.readString();
        this.isZap = in.readByte() != 0;
        this.actStartTime = in.readString();
        this.type = in.readString();
        this.actProgName = in.readString();
        this.actLeftMin = in.readString();
        this.isCatchUp = in.readByte() != 0;
        this.actIsRem = in.readByte() != 0;
        this.actLeftPorcent = in.readString();
        this.name = in.readString();
        this.isFavorite = in.readByte() != 0;
        this.actIsLocked = in.readByte() != 0;
        this.ctpImageUrlM = in.readString();
        this.isUsePasswd = in.readByte() != 0;
        this.fecha = in.readString();
        this.isCtvRec = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by its exact name CREATOR to rebuild ChanVO
     * objects from a Parcel, so it must keep that name and type.
     */
    public static final Parcelable.Creator<ChanVO> CREATOR = new Parcelable.Creator<ChanVO>() {
        @Override
        public ChanVO createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order lives in one place only.
            return new ChanVO(source);
        }

        @Override
        public ChanVO[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new ChanVO[size];
        }
    };
}
