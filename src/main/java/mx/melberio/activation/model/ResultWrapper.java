/*
 * Wraps the ResultVO object of a reply. toString prints a label, the ResultDetail text (or null)
 * and closing text from StringVault.
 */
package mx.melberio.activation.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class ResultWrapper  {
	@SerializedName("ResultVO")
	public ResultDetail resultVO;

    @Override
    public String toString() {
        return StringVault.decryptSafe("94568") + resultVO +
                '\'' + StringVault.decryptSafe("94569");
    }
}
