/*
 * Groups an account's statements under a bundle name, with its own status_RF code and message, and
 * the Java names drop the underscores of the JSON keys.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StatementVO {

	@SerializedName("message_RF")
	public String messageRF;

	@SerializedName("statements")
	public List<StatementsItem> statements;

	@SerializedName("status_RF")
	public int statusRF;

	@SerializedName("bundle")
	public String bundle;

	@SerializedName("account")
	public String account;

	/**
	 * Includes the statements list, whose text comes from each StatementsItem's toString.
	 */
	@Override
	public String toString() {
		return "StatementVO{" + 
			"message_RF = '" + messageRF + '\'' + 
			",statements = '" + statements + '\'' + 
			",status_RF = '" + statusRF + '\'' + 
			",bundle = '" + bundle + '\'' + 
			",account = '" + account + '\'' + 
			"}";
		}
}
