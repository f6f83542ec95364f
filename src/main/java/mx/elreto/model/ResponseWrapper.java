/*
 * Gson envelope that maps the "ResponseVO" key to a PromoResponse. A null value appears as "null"
 * in toString.
 */
package mx.elreto.model;

import app.strings.StringDecoder;

import com.google.gson.annotations.SerializedName;

public class ResponseWrapper {
	@SerializedName("ResponseVO")
	public PromoResponse responseVO;

	@Override
	public String toString() {
		return StringDecoder.decode("128520")+responseVO+"'"+ StringDecoder.decode("128521");
	}
}
