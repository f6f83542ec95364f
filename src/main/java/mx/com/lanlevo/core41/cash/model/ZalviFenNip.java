/*
 * Holders for a NIP check: Request sends nip and session, and Response carries isValid.
 */
package mx.com.lanlevo.core41.cash.model;

public class ZalviFenNip {

	public class Request {
		public String nip = "";
		public String session = "";
	}

	public class Response {
		public boolean isValid = false;
	}
}
