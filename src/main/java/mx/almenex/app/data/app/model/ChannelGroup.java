package mx.almenex.app.data.app.model;

import java.util.ArrayList;

/**
 * One category of the channel guide: its id, its name, whether it is shown, and its channels with
 * their current programme.
 */
public class ChannelGroup {
	private String id;
	private boolean visible;
	private String name;
	private ArrayList<ChannelProgram2> listaDeCanales;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<ChannelProgram2> getListaDeCanales() {
		return listaDeCanales;
	}

	public void setListaDeCanales(ArrayList<ChannelProgram2> listaDeCanales) {
		this.listaDeCanales = listaDeCanales;
	}
}
