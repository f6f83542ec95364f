/*
 * Gson target for two image URL strings read from the keys "lUrl" and "sUrl". Its toString joins
 * them with decoded text.
 */
package mx.elreto.model;

import app.strings.StringDecoder;

import com.google.gson.annotations.SerializedName;

public class PromoImage {
	@SerializedName("lUrl")
	public String lUrl;
	@SerializedName("sUrl")
	public String sUrl;

	@Override
	public String toString() {
		return StringDecoder.decode("128473")+lUrl+"'"+ StringDecoder.decode("128474")+sUrl+"'"+ StringDecoder.decode("128475");
	}
}
