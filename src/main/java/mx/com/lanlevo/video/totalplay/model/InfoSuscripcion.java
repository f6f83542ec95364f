package mx.com.lanlevo.video.totalplay.model;

/**
 * A subscription bundle offered for a title: name, description, price, whether it is active, and
 * its images in three sizes.
 */
public class InfoSuscripcion {
	private int bundleId;
	private String name;
	private String description;
	private int price;
	private boolean isActive;
	private String urlImageS;
	private String urlImageM;
	private String urlImageL;

	public int getBundleId() {
		return this.bundleId;
	}

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public int getPrice() {
		return this.price;
	}

	public boolean getIsActive() {
		return this.isActive;
	}

	public String getUrlImageS() {
		return this.urlImageS;
	}

	public String getUrlImageM() {
		return this.urlImageM;
	}

	public String getUrlImageL() {
		return this.urlImageL;
	}

	public void setBundleId(int bundleId) {
		this.bundleId = bundleId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public void setUrlImageS(String urlImageS) {
		this.urlImageS = urlImageS;
	}

	public void setUrlImageM(String urlImageM) {
		this.urlImageM = urlImageM;
	}

	public void setUrlImageL(String urlImageL) {
		this.urlImageL = urlImageL;
	}
}
