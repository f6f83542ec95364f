package mx.com.lanlevo.video.totalplay.model;

/**
 * One any-time TV item: its id, name and kind, when it starts and ends, and whether it is restricted or plays on the TV service.
 */
public class GenericoCtv {
	private String id;
	private String name;
	private String tipo;
	private String startDate;
	private String startHour;
	private String endDate;
	private String endHour;
	private boolean restricted;
	private boolean ctv;

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getTipo() {
		return this.tipo;
	}

	public String getStartDate() {
		return this.startDate;
	}

	public String getStartHour() {
		return this.startHour;
	}

	public String getEndDate() {
		return this.endDate;
	}

	public String getEndHour() {
		return this.endHour;
	}

	public boolean isRestricted() {
		return this.restricted;
	}

	public boolean isCtv() {
		return this.ctv;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStartHour(String startHour) {
		this.startHour = startHour;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setEndHour(String endHour) {
		this.endHour = endHour;
	}

	public void setRestricted(boolean restricted) {
		this.restricted = restricted;
	}

	public void setCtv(boolean ctv) {
		this.ctv = ctv;
	}
}
