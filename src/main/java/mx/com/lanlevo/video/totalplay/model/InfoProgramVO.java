package mx.com.lanlevo.video.totalplay.model;

public class InfoProgramVO {
    /**
     * All string fields are kept exactly as set and are never parsed. Times, dates, duration and
     * percentages stay text for callers to convert.
     */
    private String id;                              //Identificador del canal
    private String nameProgram;                     //Nombre del programa
    private String channelImageUrlS;                //URL Small de imagen del canal
    private String channelImageUrlM;                //URL Medium de imagen del canal
    private String channelImageUrlL;                //URL Large de imagen del canal
    private String description;                     //Descripcion del programa
    private String clasif;                          //Clasificacion del programa
    private String startTime;                       //Hora de inicio del programa
    private String endTime;                         //Hora final del programa
    private String dateStart;                       //Fecha de propagacion del programa
    private String duration;                        //Duracion del programa
    /**
     * haveVod, isLocked, isFav and isRec are Boolean objects that are null until set. Unboxing any
     * of their getters into a boolean throws NullPointerException in that case.
     */
    private Boolean haveVod;                        //Si tiene VOD true de lo contario false
    /**
     * tsStart and tsEnd are stored apart from startTime and endTime. Setting one pair never
     * updates the other.
     */
    private String tsStart;                         //TS inicial del programa
    private String tsEnd;                           //TS Final del programa
    /**
     * Kept as a string, so any arithmetic on it needs the caller to parse it and handle null.
     */
    private String leftPorcent;                     //Porcentaje izquierdo de visibilidad
    private Boolean isLocked;                       //TRUE si el canal es bloqueado
    private Boolean isFav;                          //TRUE si el canal es favorito
    private Boolean isRec;                          //TRUE si el programa a sido grabado

    public String getChannelImageUrlL() {
        return channelImageUrlL;
    }

    public String getChannelImageUrlM() {
        return channelImageUrlM;
    }

    public String getChannelImageUrlS() {
        return channelImageUrlS;
    }

    public String getClasif() {
        return clasif;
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

    public String getEndTime() {
        return endTime;
    }

    /**
     * This accessor pair is named getFav and setFav, unlike getIsLocked and getIsRec. Code that
     * looks up accessors by name must use this form.
     */
    public Boolean getFav() {
        return isFav;
    }

    public Boolean getHaveVod() {
        return haveVod;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public Boolean getIsRec() {
        return isRec;
    }

    public String getLeftPorcent() {
        return leftPorcent;
    }

    public String getNameProgram() {
        return nameProgram;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTsEnd() {
        return tsEnd;
    }

    public String getTsStart() {
        return tsStart;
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

    public void setClasif(String clasif) {
        this.clasif = clasif;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFav(Boolean fav) {
        isFav = fav;
    }

    public void setHaveVod(Boolean haveVod) {
        this.haveVod = haveVod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLocked(Boolean locked) {
        isLocked = locked;
    }

    public void setIsRec(Boolean rec) {
        isRec = rec;
    }

    public void setLeftPorcent(String leftPorcent) {
        this.leftPorcent = leftPorcent;
    }

    public void setNameProgram(String nameProgram) {
        this.nameProgram = nameProgram;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTsEnd(String tsEnd) {
        this.tsEnd = tsEnd;
    }

    public void setTsStart(String tsStart) {
        this.tsStart = tsStart;
    }
}
