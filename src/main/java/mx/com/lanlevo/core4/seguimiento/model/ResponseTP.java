/*
 * Wrapper that Gson fills from a top-level ResponseVO key. Its toString labels itself Response693
 * rather than ResponseTP.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ResponseTP {

	@SerializedName("ResponseVO")
	public ResponseVO responseVO;

	@Override
	public String toString(){
		return
				"Response693{" +
						"responseVO = '" + responseVO + '\'' +
						"}";
	}
}
