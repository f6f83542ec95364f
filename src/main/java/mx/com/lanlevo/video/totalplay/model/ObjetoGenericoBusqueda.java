/*
 * Holds one search hit: ids, a channel, a date, start and end hours, a rating, sections and three
 * image URLs. getChanVO turns the hit into a ChanVO by copying channel, id and name and marking
 * the result with setActIsCtv(true); no other field is carried over. The public isCtv field is
 * kept apart from that flag.
 */
package mx.com.lanlevo.video.totalplay.model;

public class ObjetoGenericoBusqueda {

    private String id;
    private String channel;
    private String name;
    /**
     * The date and both hours are plain text; nothing parses them or checks that hourEnd comes
     * after hourStart.
     */
    private String date;
    /**
     * param8 is stored and returned as given, and nothing in this class reads it.
     */
    private String param8;
    private String hourStart;
    private String hourEnd;
    private String qualify;
    private String sections;
    private String urlImageL;
    private String urlImageM;
    private String urlImageS;
    /**
     * Public and starts as false. getChanVO never reads it, so its value has no effect on the
     * ChanVO that is built.
     */
    public boolean isCtv = false;

    /**
     * Builds a new ChanVO on every call, so results are never shared between calls. Channel maps
     * to number and id maps to actId. For example, a hit with id "42" on channel "5" gives a
     * ChanVO numbered "5" with actId "42".
     */
    public ChanVO getChanVO() {
        ChanVO chanVO = new ChanVO();
        chanVO.setNumber(this.channel);
        chanVO.setActId(this.id);
        chanVO.setName(this.name);
        // Set to true whatever the value of isCtv or any other field of this object.
        chanVO.setActIsCtv(true);
        return chanVO;
    }

    public String getChannel() {
        return channel;
    }

    public String getDate() {
        return date;
    }

    public String getHourEnd() {
        return hourEnd;
    }

    public String getHourStart() {
        return hourStart;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParam8() {
        return param8;
    }

    public String getQualify() {
        return qualify;
    }

    public String getSections() {
        return sections;
    }

    public String getUrlImageL() {
        return urlImageL;
    }

    public String getUrlImageM() {
        return urlImageM;
    }

    public String getUrlImageS() {
        return urlImageS;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHourEnd(String hourEnd) {
        this.hourEnd = hourEnd;
    }

    public void setHourStart(String hourStart) {
        this.hourStart = hourStart;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParam8(String param8) {
        this.param8 = param8;
    }

    public void setQualify(String qualify) {
        this.qualify = qualify;
    }

    public void setSections(String sections) {
        this.sections = sections;
    }

    public void setUrlImageL(String urlImageL) {
        this.urlImageL = urlImageL;
    }

    public void setUrlImageM(String urlImageM) {
        this.urlImageM = urlImageM;
    }

    public void setUrlImageS(String urlImageS) {
        this.urlImageS = urlImageS;
    }
}
