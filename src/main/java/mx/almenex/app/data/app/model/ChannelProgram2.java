/*
 * Carries one channel together with its current programme so it can be passed between Android
 * components as a Parcelable: images, number, name, start and end times, remaining minutes and
 * percentage, and a set of yes/no flags. The Parcel constructor, which CREATOR calls, and
 * writeToParcel must handle the same 25 values in the same order. A Parcel has no field names and
 * is read back purely by position. Times, numbers and percentages are kept as strings exactly as
 * set, with no parsing. getImageUrl also logs before returning the large image URL.
 */
package mx.almenex.app.data.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import mx.almenex.app.util.Logger;

public class ChannelProgram2 implements Parcelable {
    private String channelImageUrlS;           // 频道图片 S
    /**
     * Read and written only through getChannelImageGuide and setChannelImageGuide, not through
     * accessors of its own name. It is the 22nd value in the parcel, not the second, so its place
     * among the declarations says nothing about parcel order.
     */
    private String ctpImageUrlM;            // Channel Image Url M
    private String actId;
    private boolean actIsCtv;
    private String actEndTime;
    private boolean isRecordable;
    private boolean actIsRec;
    private String actClasif;
    private String channelImageUrlL;           // 频道图片 L
    private String number;              //频道号
    private String channelImageUrlM;           // M
    private boolean isZap;
    private boolean isUsePasswd;
    private String actStartTime;
    private String type;
    private String actProgName;
    private String actLeftMin;
    private boolean isCatchUp;
    private boolean actIsRem;
    private String actLeftPorcent;
    private String name;                // 频道名字
    private boolean isFavorite;
    private boolean actIsLocked;
    private String fecha;
    private boolean isCtvRec;

    /**
     * Leaves every string null and every flag false, for building an instance field by field with
     * the setters rather than from a Parcel.
     */
    public ChannelProgram2() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Each
     * boolean comes back from one byte, where any non-zero value means true. Adding, removing or
     * reordering a read here without the matching change in writeToParcel shifts every later value
     * and corrupts the object.
     */
    public ChannelProgram2(Parcel in) {
        channelImageUrlS = in.readString();
        actId = in.readString();
        actIsCtv = in.readByte() != 0;
        actEndTime = in.readString();
        isRecordable = in.readByte() != 0;
        actIsRec = in.readByte() != 0;
        actClasif = in.readString();
        channelImageUrlL = in.readString();
        number = in.readString();
        channelImageUrlM = in.readString();
        isZap = in.readByte() != 0;
        actStartTime = in.readString();
        type = in.readString();
        actProgName = in.readString();
        actLeftMin = in.readString();
        isCatchUp = in.readByte() != 0;
        actIsRem = in.readByte() != 0;
        actLeftPorcent = in.readString();
        name = in.readString();
        isFavorite = in.readByte() != 0;
        actIsLocked = in.readByte() != 0;
        ctpImageUrlM = in.readString();
        isUsePasswd = in.readByte() != 0;
        fecha = in.readString();
        isCtvRec = in.readByte() != 0;
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel and to size arrays. newArray
     * returns an array of nulls of the requested length.
     */
    public static final Creator<ChannelProgram2> CREATOR = new Creator<ChannelProgram2>() {
        @Override
        public ChannelProgram2 createFromParcel(Parcel in) {
            return new ChannelProgram2(in);
        }

        @Override
        public ChannelProgram2[] newArray(int size) {
            return new ChannelProgram2[size];
        }
    };

    public String getChannelImageUrlS() {
        return channelImageUrlS;
    }

    public void setChannelImageUrlS(String channelImageUrlS) {
        this.channelImageUrlS = channelImageUrlS;
    }

    /**
     * Returns ctpImageUrlM, the field set by setChannelImageGuide. It is a separate value from
     * channelImageUrlM, which has its own getter.
     */
    public String getChannelImageGuide() {
        return ctpImageUrlM;
    }

    public void setChannelImageGuide(String ctpImageUrlM) {
        this.ctpImageUrlM = ctpImageUrlM;
    }


    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public boolean getActIsCtv() {
        return actIsCtv;
    }

    public void setActIsCtv(boolean actIsCtv) {
        this.actIsCtv = actIsCtv;
    }

    public String getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(String actEndTime) {
        this.actEndTime = actEndTime;
    }

    public boolean getIsRecordable() {
        return isRecordable;
    }

    public void setIsRecordable(boolean recordable) {
        isRecordable = recordable;
    }

    public boolean getActIsRec() {
        return actIsRec;
    }

    public void setActIsRec(boolean actIsRec) {
        this.actIsRec = actIsRec;
    }

    public String getActClasif() {
        return actClasif;
    }

    public void setActClasif(String actClasif) {
        this.actClasif = actClasif;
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
     * Returns the same value as getChannelImageUrlL. First it logs, at info level, a message built
     * from the channel number and that URL joined with text from StringVault.decryptSafe, under a
     * tag that also comes from StringVault. Null fields appear as the text null in the message.
     */
    public String getImageUrl() {
        String message = StringVault.decryptSafe("129398") + number + StringVault.decryptSafe("129399") + channelImageUrlL;
        Logger.info(StringVault.decryptSafe("129400"), message);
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

    public boolean getIsUsePasswd() {
        return isUsePasswd;
    }

    public void setIsUsePasswd(boolean usePasswd) {
        isUsePasswd = usePasswd;
    }

    public String getActStartTime() {
        return actStartTime;
    }

    public void setActStartTime(String actStartTime) {
        this.actStartTime = actStartTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActProgName() {
        return actProgName;
    }

    public void setActProgName(String actProgName) {
        this.actProgName = actProgName;
    }

    public String getActLeftMin() {
        return actLeftMin;
    }

    public void setActLeftMin(String actLeftMin) {
        this.actLeftMin = actLeftMin;
    }

    public boolean getIsCatchUp() {
        return isCatchUp;
    }

    public void setIsCatchUp(boolean catchUp) {
        isCatchUp = catchUp;
    }

    public boolean getActIsRem() {
        return actIsRem;
    }

    public void setActIsRem(boolean actIsRem) {
        this.actIsRem = actIsRem;
    }

    public String getActLeftPorcent() {
        return actLeftPorcent;
    }

    public void setActLeftPorcent(String actLeftPorcent) {
        this.actLeftPorcent = actLeftPorcent;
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

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean getActIsLocked() {
        return actIsLocked;
    }

    public void setActIsLocked(boolean actIsLocked) {
        this.actIsLocked = actIsLocked;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public boolean getIsCtvRec() {
        return isCtvRec;
    }

    public void setIsCtvRec(boolean isCtvRec) {
        this.isCtvRec = isCtvRec;
    }

    /**
     * Returns 0 because none of the written values are file descriptors; they are all strings and
     * bytes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 25 values in the fixed order the Parcel constructor reads them. Each boolean goes
     * out as one byte, 1 for true and 0 for false. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelImageUrlS);
        dest.writeString(actId);
        dest.writeByte((byte) (actIsCtv ? 1 : 0));
        dest.writeString(actEndTime);
        dest.writeByte((byte) (isRecordable ? 1 : 0));
        dest.writeByte((byte) (actIsRec ? 1 : 0));
        dest.writeString(actClasif);
        dest.writeString(channelImageUrlL);
        dest.writeString(number);
        dest.writeString(channelImageUrlM);
        dest.writeByte((byte) (isZap ? 1 : 0));
        dest.writeString(actStartTime);
        dest.writeString(type);
        dest.writeString(actProgName);
        dest.writeString(actLeftMin);
        dest.writeByte((byte) (isCatchUp ? 1 : 0));
        dest.writeByte((byte) (actIsRem ? 1 : 0));
        dest.writeString(actLeftPorcent);
        dest.writeString(name);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeByte((byte) (actIsLocked ? 1 : 0));
        dest.writeString(ctpImageUrlM);
        dest.writeByte((byte) (isUsePasswd ? 1 : 0));
        dest.writeString(fecha);
        dest.writeByte((byte) (isCtvRec ? 1 : 0));
    }
}
