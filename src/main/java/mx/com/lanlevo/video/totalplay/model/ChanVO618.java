package mx.com.lanlevo.video.totalplay.model;

/**
 * A channel of a profile's channel list: its number, name and medium-size logo.
 */
public class ChanVO618 {
	private String number;
	private String name;
	private String urlImageM;

	public String getNumber() {
		return this.number;
	}

	public String getName() {
		return this.name;
	}

	public String getUrlImageM() {
		return this.urlImageM;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUrlImageM(String urlImageM) {
		this.urlImageM = urlImageM;
	}
}
