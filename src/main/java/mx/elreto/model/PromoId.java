/*
 * Gson target for the "prmId" field, whose toString puts the id between decoded text pieces.
 */
package mx.elreto.model;

import app.strings.StringDecoder;

import com.google.gson.annotations.SerializedName;

public class PromoId {
	@SerializedName("prmId")
	public String prmId;

	@Override
	public String toString() {
		return StringDecoder.decode("128465")+prmId+"'"+ StringDecoder.decode("128466");
	}
}
