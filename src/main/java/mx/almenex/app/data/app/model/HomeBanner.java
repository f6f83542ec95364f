/*
 * Describes one home banner: display texts, a section, a timer, an id, a type, two image URLs and
 * a nested VodItemInfo. toString reports only the section and the nested item, and builds the text
 * from StringVault pieces. Every other field is plain storage behind getters and setters.
 */
package mx.almenex.app.data.app.model;

import app.strings.StringVault;

import mx.almenex.app.util.Logger;

public class HomeBanner {

	/**
	 * imageUrlOff is exposed as the vertical image and imageUrlOn as the horizontal one, so field
	 * names and accessor names do not match.
	 */
	private String text, section, timer, description, banId, type, imageUrlOff, imageUrlOn;
	private VodItemInfo parameters;

	@Override
	public String toString() {
        // This prefix is returned unchanged if building the rest fails.
        String result = StringVault.decryptSafe("129598");
		try {
			// Built in one expression so a failure leaves only the prefix
			result = result + section
					+ StringVault.decryptSafe("129599")
					+ parameters.toString();
		} catch (Exception e) {
            // A null parameters makes parameters.toString() throw and lands here, where a warning
            // is logged instead of the exception escaping.
            String message = StringVault.decryptSafe("129600") + e.getMessage();
            Logger.w(StringVault.decryptSafe("129601"), message);
        }
		return result;
	}

	public String getBanId() {
		return banId;
	}

	public void setBanId(String banId) {
		this.banId = banId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public VodItemInfo getParameters() {
		return parameters;
	}

	public void setParameters(VodItemInfo parameters) {
		this.parameters = parameters;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTimer() {
		return timer;
	}

	public void setTimer(String timer) {
		this.timer = timer;
	}

	/**
	 * Reads imageUrlOff, despite the Vertical name.
	 */
	public String getImageUrlVertical() {
		return imageUrlOff;
	}

	public void setImageUrlVertical(String imageUrlOff) {
		this.imageUrlOff = imageUrlOff;
	}

	/**
	 * Reads imageUrlOn, despite the Horizontal name.
	 */
	public String getImageUrlHorizontal() {
		return imageUrlOn;
	}

	public void setImageUrlHorizontal(String imageUrlOn) {
		this.imageUrlOn = imageUrlOn;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
