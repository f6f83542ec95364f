/*
 * Gson target for the body nested under ResultVO, where each key holds a list of values.
 */
package mx.melberio.activation.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultDetail {
	@SerializedName("name")
	public List<String> name;
	@SerializedName("message")
	public List<String> message;
	@SerializedName("email")
	public List<String> email;
	@SerializedName("status")
	public List<Integer> status;

    /**
     * Puts a label from StringVault.decryptSafe before each list and a quote after it. Lists print
     * as [a, b], and a list that is absent prints as null.
     */
    @Override
    public String toString() {
	    return StringVault.decryptSafe("94955") + name +
			    '\'' + StringVault.decryptSafe("94956") + message +
			    '\'' + StringVault.decryptSafe("94957") + email +
			    '\'' + StringVault.decryptSafe("94958") + status +
			    '\'' + StringVault.decryptSafe("94959");
    }
}
