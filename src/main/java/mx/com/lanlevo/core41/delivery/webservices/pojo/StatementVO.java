package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import zf.c_2;

/**
 * The keys "message_RF" and "status_RF" differ from the field names.
 */
public class StatementVO {

	@c_2("message_RF")
	public String messageRF;

	@c_2("statements")
	public List<StatementsItem> statements;

	@c_2("status_RF")
	public int statusRF;

	@c_2("bundle")
	public String bundle;

	@c_2("account")
	public String account;

	/**
	 * statements is printed through each StatementsItem's own toString.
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
