/*
 * Pairs a channel number with a name, both kept as strings behind plain getters and setters and
 * null until set.
 */
package mx.almenex.app.data.app.model;

public class ChannelEntry2 {

	private String numberChannel, name;

	public String getNumberChannel() {
		return numberChannel;
	}

	public void setNumberChannel(String numberChannel) {
		this.numberChannel = numberChannel;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
