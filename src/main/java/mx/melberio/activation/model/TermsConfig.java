/*
 * Holds the terms-and-conditions text; MagazineBanner stores it as props and parcels it as JSON.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.SerializedName;

public class TermsConfig {
	@SerializedName("termsAndConditions")
	public String termsAndConditions;
}
