/*
 * Identifies a VOD item by idVod, id, category id and name, and a channel number, all strings.
 * toString joins them into one line. The prefix, the separator and the log texts are fetched from
 * StringVault by numeric key.
 */
package mx.almenex.app.data.app.model;

import app.strings.StringVault;

import mx.almenex.app.util.Logger;

public class VodItemInfo {

	private String idVod, categoryName, idCategory, id, chNumber;

	@Override
	public String toString() {
        // Output order is prefix, idVod, id, idCategory, categoryName, chNumber, with the
        // separator between each pair of values, which differs from the field declaration order.
        StringBuilder str = new StringBuilder(StringVault.decryptSafe("129583"));
        String separator = StringVault.decryptSafe("129584");
		// Null fields are appended as the text "null" by StringBuilder rather than causing a
		// failure.
		try {
			str.append(idVod)
					.append(separator).append(id)
					.append(separator).append(idCategory)
					.append(separator).append(categoryName)
					.append(separator).append(chNumber);
		} catch (Exception e) {
            // Any failure is logged as a warning, and the partly built text is still returned.
            String message = StringVault.decryptSafe("129585") + e.getMessage();
            Logger.w(StringVault.decryptSafe("129586"), message);
        }
		return str.toString();
	}

	public String getIdVod() {
		return idVod;
	}

	public void setIdVod(String idVod) {
		this.idVod = idVod;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getIdCategory() {
		return idCategory;
	}

	public void setIdCategory(String idCategory) {
		this.idCategory = idCategory;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getChNumber() {
		return chNumber;
	}

	public void setChNumber(String chNumber) {
		this.chNumber = chNumber;
	}

}
