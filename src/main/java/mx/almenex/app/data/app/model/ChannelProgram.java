package mx.almenex.app.data.app.model;

/**
 * One search result of the TV search (an app, a catch-up or live programme, or a VOD title), as
 * the search client fills it from the result arrays and the search popup shows it. Every field
 * stays null until its setter runs; isCtv marks the catch-up results.
 */
public class ChannelProgram {

	public boolean isCtv;

	private String id, name, date, sections, hourStart, hourEnd, channel, urlImageS, urlImageM,
			urlImageL, qualify, param8;

	/** The channel that plays this programme, when the result came with one. */
	private ChannelProgram2 chanVO;

	public String getId() { return id; }

	public void setId(String id) { this.id = id; }

	public String getName() { return name; }

	public void setName(String name) { this.name = name; }

	public String getDate() { return date; }

	public void setDate(String date) { this.date = date; }

	public String getSections() { return sections; }

	public void setSections(String sections) { this.sections = sections; }

	public String getHourStart() { return hourStart; }

	public void setHourStart(String hourStart) { this.hourStart = hourStart; }

	public String getHourEnd() { return hourEnd; }

	public void setHourEnd(String hourEnd) { this.hourEnd = hourEnd; }

	public String getChannel() { return channel; }

	public void setChannel(String channel) { this.channel = channel; }

	public String getUrlImageS() { return urlImageS; }

	public void setUrlImageS(String urlImageS) { this.urlImageS = urlImageS; }

	public String getUrlImageM() { return urlImageM; }

	public void setUrlImageM(String urlImageM) { this.urlImageM = urlImageM; }

	public String getUrlImageL() { return urlImageL; }

	public void setUrlImageL(String urlImageL) { this.urlImageL = urlImageL; }

	public String getQualify() { return qualify; }

	public void setQualify(String qualify) { this.qualify = qualify; }

	public String getParam8() { return param8; }

	public void setParam8(String param8) { this.param8 = param8; }

	public ChannelProgram2 getChanVO() { return chanVO; }

	public void setChanVO(ChannelProgram2 chanVO) { this.chanVO = chanVO; }
}
