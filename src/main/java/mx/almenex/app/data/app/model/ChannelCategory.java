package mx.almenex.app.data.app.model;

import java.util.ArrayList;

/**
 * One category of the profile's channel list: its id, its name and its channels.
 */
public class ChannelCategory {
	private String id;
	private String name;
	private ArrayList<ChannelSummary> listaDeCanales;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<ChannelSummary> getListaDeCanales() {
		return listaDeCanales;
	}

	public void setListaDeCanales(ArrayList<ChannelSummary> listaDeCanales) {
		this.listaDeCanales = listaDeCanales;
	}
}
