/*
 * Subscriber details mapped by Gson. The balance stays a String exactly as the JSON delivers it,
 * with no numeric parsing. toString prints the four fields in a different order from their
 * declaration.
 */
package mx.com.lanlevo.billing.model;

import com.google.gson.annotations.SerializedName;

public class SuscriptorVO{

	@SerializedName("susBalance")
	public String susBalance;
	@SerializedName("susMdnHome")
	public String susMdnHome;
	@SerializedName("susContract")
	public String susContract;
	@SerializedName("susName")
	public String susName;

	@Override
	public String toString() {
		return
				"SuscriptorVO{" +
						"susName = '" + susName + '\'' +
						",susMdnHome = '" + susMdnHome + '\'' +
						",susBalance = '" + susBalance + '\'' +
						",susContract = '" + susContract + '\'' +
						"}";
	}
}
