/*
 * Carries one channel's data as a value object whose fields are all nullable, with a full
 * constructor, public fields and getter/setter pairs that read and write them directly. It can
 * also hold a DaoSession and a DAO taken from that session, both set through __setDaoSession. Both
 * are transient, so Java serialization skips them and a deserialized instance has them null until
 * the session is set again. No getter or setter validates or converts anything, so every Boolean,
 * Integer and Float can be null and callers that unbox them must check first.
 */
package mx.tv.app.mobile.app.db;

public class ChannelVo {

    /**
     * Identifier field; this class only copies it through the constructor and accessors, and
     * nothing here generates or checks it.
     */
    public Long ChanelVoID;
    public String channelImageUrlS;
    public String actId;
    public Boolean actIsCtv;
    public String actEndTime;
    public Boolean isRecordable;
    public Boolean actIsRec;
    public String actClasif;
    public String channelImageUrlL;
    public Integer number;
    public String channelImageUrlM;
    public Boolean isZap;
    public String actStartTime;
    public String type;
    public String actProgName;
    public String actLeftMin;
    public Boolean isCatchUp;
    public Boolean actIsRem;
    public String actLeftPorcent;
    public String name;
    public Boolean isFavorite;
    public Boolean actIsLocked;
    public String ctpImageUrlM;
    public Boolean isUsePasswd;
    /**
     * horaInicial and horaFinal are boxed Floats, so they stay null when unset and unboxing them
     * without a check throws NullPointerException.
     */
    public Float horaInicial;
    public Float horaFinal;
    public String fecha;
    public Boolean isCtvRec;
    public Boolean mostrarCanal;
    /**
     * Another Long identifier kept alongside ChanelVoID; this class only stores it and never
     * resolves it against the session.
     */
    public Long CatalogoVOID;

    /**
     * Leaves all thirty data fields null, along with the session and the DAO, until the setters or
     * __setDaoSession fill them.
     */
    public ChannelVo() {
    }

    /**
     * Takes all thirty fields positionally in declaration order. Many neighbouring parameters
     * share a type (String, Boolean), so a misplaced argument still compiles and silently lands in
     * the wrong field.
     */
    public ChannelVo(Long ChanelVoID, String channelImageUrlS, String actId, Boolean actIsCtv,
                     String actEndTime, Boolean isRecordable, Boolean actIsRec, String actClasif, String channelImageUrlL,
                     Integer number, String channelImageUrlM, Boolean isZap, String actStartTime, String type, String actProgName,
                     String actLeftMin, Boolean isCatchUp, Boolean actIsRem, String actLeftPorcent, String name,
                     Boolean isFavorite, Boolean actIsLocked, String ctpImageUrlM, Boolean isUsePasswd, Float horaInicial, Float horaFinal,
                     String fecha, Boolean isCtvRec, Boolean mostrarCanal, Long CatalogoVOID) {
        this.ChanelVoID = ChanelVoID;
        this.channelImageUrlS = channelImageUrlS;
        this.actId = actId;
        this.actIsCtv = actIsCtv;
        this.actEndTime = actEndTime;
        this.isRecordable = isRecordable;
        this.actIsRec = actIsRec;
        this.actClasif = actClasif;
        this.channelImageUrlL = channelImageUrlL;
        this.number = number;
        this.channelImageUrlM = channelImageUrlM;
        this.isZap = isZap;
        this.actStartTime = actStartTime;
        this.type = type;
        this.actProgName = actProgName;
        this.actLeftMin = actLeftMin;
        this.isCatchUp = isCatchUp;
        this.actIsRem = actIsRem;
        this.actLeftPorcent = actLeftPorcent;
        this.name = name;
        this.isFavorite = isFavorite;
        this.actIsLocked = actIsLocked;
        this.ctpImageUrlM = ctpImageUrlM;
        this.isUsePasswd = isUsePasswd;
        this.horaInicial = horaInicial;
        this.horaFinal = horaFinal;
        this.fecha = fecha;
        this.isCtvRec = isCtvRec;
        this.mostrarCanal = mostrarCanal;
        this.CatalogoVOID = CatalogoVOID;
    }

    /**
     * transient keeps the session out of Java serialization; it is null until __setDaoSession
     * runs.
     */
    public transient DaoSession daoSession;

    /**
     * Cached DAO derived from daoSession; only __setDaoSession writes it, so it stays in step with
     * the session.
     */
    public transient CatalogoVODao myDao;

    /**
     * Stores the session and derives myDao from it in one step, so the two are always set
     * together. Passing null clears both instead of failing on the dereference.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getChanelVoDao() : null;
    }

    public Long getChanelVoID() {
        return ChanelVoID;
    }

    public void setChanelVoID(Long ChanelVoID) {
        this.ChanelVoID = ChanelVoID;
    }

    public String getChannelImageUrlS() {
        return channelImageUrlS;
    }

    public void setChannelImageUrlS(String channelImageUrlS) {
        this.channelImageUrlS = channelImageUrlS;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    /**
     * Returns the boxed value as stored, so null means the flag was never set, which is distinct
     * from false; the same holds for every Boolean getter below.
     */
    public Boolean getActIsCtv() {
        return actIsCtv;
    }

    public void setActIsCtv(Boolean actIsCtv) {
        this.actIsCtv = actIsCtv;
    }

    public String getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(String actEndTime) {
        this.actEndTime = actEndTime;
    }

    public Boolean getIsRecordable() {
        return isRecordable;
    }

    public void setIsRecordable(Boolean isRecordable) {
        this.isRecordable = isRecordable;
    }

    public Boolean getActIsRec() {
        return actIsRec;
    }

    public void setActIsRec(Boolean actIsRec) {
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

    /**
     * Returns the boxed Integer, which may be null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getChannelImageUrlM() {
        return channelImageUrlM;
    }

    public void setChannelImageUrlM(String channelImageUrlM) {
        this.channelImageUrlM = channelImageUrlM;
    }

    public Boolean getIsZap() {
        return isZap;
    }

    public void setIsZap(Boolean isZap) {
        this.isZap = isZap;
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

    /**
     * actLeftMin is returned as the stored String, not a number. Callers doing arithmetic must
     * parse it and handle null or non-numeric text, and the same applies to actLeftPorcent.
     */
    public String getActLeftMin() {
        return actLeftMin;
    }

    public void setActLeftMin(String actLeftMin) {
        this.actLeftMin = actLeftMin;
    }

    public Boolean getIsCatchUp() {
        return isCatchUp;
    }

    public void setIsCatchUp(Boolean isCatchUp) {
        this.isCatchUp = isCatchUp;
    }

    public Boolean getActIsRem() {
        return actIsRem;
    }

    public void setActIsRem(Boolean actIsRem) {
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

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public Boolean getActIsLocked() {
        return actIsLocked;
    }

    public void setActIsLocked(Boolean actIsLocked) {
        this.actIsLocked = actIsLocked;
    }

    public String getCtpImageUrlM() {
        return ctpImageUrlM;
    }

    public void setCtpImageUrlM(String ctpImageUrlM) {
        this.ctpImageUrlM = ctpImageUrlM;
    }

    public Boolean getIsUsePasswd() {
        return isUsePasswd;
    }

    public void setIsUsePasswd(Boolean isUsePasswd) {
        this.isUsePasswd = isUsePasswd;
    }

    public Float getHoraInicial() {
        return horaInicial;
    }

    public void setHoraInicial(Float horaInicial) {
        this.horaInicial = horaInicial;
    }

    public Float getHoraFinal() {
        return horaFinal;
    }

    public void setHoraFinal(Float horaFinal) {
        this.horaFinal = horaFinal;
    }

    /**
     * fecha is a String with no format enforced here, so callers that compare or parse dates
     * depend on whatever format the writer used.
     */
    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public Boolean getIsCtvRec() {
        return isCtvRec;
    }

    public void setIsCtvRec(Boolean isCtvRec) {
        this.isCtvRec = isCtvRec;
    }

    public Boolean getMostrarCanal() {
        return mostrarCanal;
    }

    public void setMostrarCanal(Boolean mostrarCanal) {
        this.mostrarCanal = mostrarCanal;
    }

    public Long getCatalogoVOID() {
        return CatalogoVOID;
    }

    /**
     * Last setter; like the others it overwrites without validation, and changing the field does
     * not touch the session or the DAO.
     */
    public void setCatalogoVOID(Long CatalogoVOID) {
        this.CatalogoVOID = CatalogoVOID;
    }
}
