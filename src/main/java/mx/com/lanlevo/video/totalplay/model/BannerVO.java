package mx.com.lanlevo.video.totalplay.model;

import app.util.AppLog;

public class BannerVO {

    private String banId;
    private String description;
    private String imageUrlOn;
    private String imageUrlOff;
    private Parameters parameters;
    private String section ;
    private String text;
    private String timer;
    private String type;

    public BannerVO() {
    }

    /**
     * Yields section and parameters joined by "|". If building the string throws, for example
     * because parameters is null, the error is logged and an empty string is returned.
     */
    @Override
    public String toString() {
        // Starts empty so that a caught failure returns "" rather than null.
        String cadena = "";
        try {
            // A null section gives the text "null", while a null parameters throws and is caught
            // below.
            cadena = section + "|" + parameters.toString();
        } catch (Exception e) {
            AppLog.logError("-------->>", "Formando la cadena de BannerVO. " + e.getMessage());
        }
        return cadena;
    }

    /**
     * @return the banId
     */
    public String getBanId() {
        return banId;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }


    /**
     * Reads imageUrlOn. The field name and the getter name differ, so setImageUrlHorizontal is the
     * matching setter.
     */
    public String getImageUrlHorizontal() {
        return imageUrlOn;
    }

    /**
     * Reads imageUrlOff, the field written by setImageUrlVertical.
     */
    public String getImageUrlVertical() {
        return imageUrlOff;
    }

    /**
     * @return the parameters
     */
    public Parameters getParameters() {
        return parameters;
    }

    /**
     * @return the section
     */
    public String getSection() {
        return section;
    }

    /**
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * @return the timer
     */
    public String getTimer() {
        return timer;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param banId the banId to set
     */
    public void setBanId(String banId) {
        this.banId = banId;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Writes imageUrlOn, which getImageUrlHorizontal returns.
     */
    public void setImageUrlHorizontal(String imageUrlHorizontal) {
        this.imageUrlOn = imageUrlHorizontal;
    }

    /**
     * Writes imageUrlOff, which getImageUrlVertical returns.
     */
    public void setImageUrlVertical(String imageUrlVertical) {
        this.imageUrlOff = imageUrlVertical;
    }

    /**
     * @param parameters the parameters to set
     */
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    /**
     * @param section the section to set
     */
    public void setSection(String section) {
        this.section = section;
    }

    /**
     * @param text the text to set
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * @param timer the timer to set
     */
    public void setTimer(String timer) {
        this.timer = timer;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }
}
