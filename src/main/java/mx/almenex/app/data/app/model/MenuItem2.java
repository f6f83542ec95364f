/*
 * Describes one menu entry with colour, id, name, type and image URL strings plus a list of
 * AppLink submenu items. Everything is stored as given through plain accessors.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class MenuItem2 {

	private String color, id, name, type, urlImage;
	/**
	 * Stays null until setSubmenu is called, and the getter hands back the same list object, so
	 * caller edits change this item.
	 */
	private ArrayList<AppLink> submenu;

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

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

	public ArrayList<AppLink> getSubmenu() {
		return submenu;
	}

	public void setSubmenu(ArrayList<AppLink> submenu) {
		this.submenu = submenu;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrlImage() {
		return urlImage;
	}

	public void setUrlImage(String urlImage) {
		this.urlImage = urlImage;
	}

}
