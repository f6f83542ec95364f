package mx.com.lanlevo.video.totalplay.model;

public class InfoProgramVOProrg {
    /**
     * String fields are kept exactly as set and are never parsed; times, dates, duration and
     * percentages stay text.
     */
    private String id;                          //Identificador del canal
    private String nameProgram;                 //Nombre del Programa
    private String channelImageUrlS;            //URL Small de imagen del canal
    private String channelImageUrlM;            //URL Medium de imagen del canal
    private String channelImageUrlL;            //URL Large de imagen del canal
    /**
     * The field is ctgImage, but its accessors are getChannelImageGuide and setChannelImageGuide.
     * Renaming one side does not rename the other.
     */
    private String ctgImage;                    //URL de imagen del canal para la guia
    private String description;                 //Descripcion del programa
    private String clasif;                      //Clasificacion del programa
    private String startTime;                   //Hora de inicio del programa
    private String endTime;                     //Hora de final del programa
    private String dateStart;                   //Fecha de propagacion del programa
    private String duration;                    //Duracion del programa
    /**
     * This class uses hasVod, while InfoProgramVO uses haveVod. Code copying between the two must
     * map these names by hand.
     */
    private Boolean hasVod;                     //True si el programa tiene VOD
    /**
     * tsStart and tsEnd are stored apart from startTime and endTime. Setting one pair never
     * updates the other.
     */
    private String tsStart;                     //TS inicial del programa
    private String tsEnd;                       //Timeshift Final del programa
    private String leftPorcent;                 //Porcentaje izquierdo de visibilidad
    private Boolean isLocked;                   //Si el programa esta bloqueado por por el control parental
    /**
     * isCtv, isNpvr, isRem and isRec are independent. Setting one never clears the others, so more
     * than one can be true at once.
     */
    private Boolean isCtv;                      //Si el programa es de tipo CTV
    private Boolean isNpvr;                     //Si el programa es de tipo NPVR
    private Boolean isRem;                      //Si el programa es de tipo Rem
    /**
     * Every Boolean field is null until set. Unboxing its getter into a boolean throws
     * NullPointerException in that case.
     */
    private Boolean isRec;                      //Si el programa a sido grabado con nPVR o Dvr
    /**
     * Only a medium VOD image is stored, unlike the three channel image sizes.
     */
    private String vodImageUrlM;                //URL Medium de imagen del VOD

    /**
     * Plain accessors follow; none copies or checks its value.
     */
    public String getChannelImageGuide() {
        return ctgImage;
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

    public Boolean getHasVod() {
        return hasVod;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsCtv() {
        return isCtv;
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public Boolean getIsNpvr() {
        return isNpvr;
    }

    public Boolean getIsRec() {
        return isRec;
    }

    public Boolean getIsRem() {
        return isRem;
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

    public String getVodImageUrlM() {
        return vodImageUrlM;
    }

    public void setChannelImageGuide(String ctgImage) {
        this.ctgImage = ctgImage;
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

    public void setHasVod(Boolean hasVod) {
        this.hasVod = hasVod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCtv(Boolean ctv) {
        isCtv = ctv;
    }

    public void setIsLocked(Boolean locked) {
        isLocked = locked;
    }

    public void setIsNpvr(Boolean npvr) {
        isNpvr = npvr;
    }

    public void setIsRec(Boolean rec) {
        isRec = rec;
    }

    public void setIsRem(Boolean rem) {
        isRem = rem;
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

    public void setVodImageUrlM(String vodImageUrlM) {
        this.vodImageUrlM = vodImageUrlM;
    }
}
