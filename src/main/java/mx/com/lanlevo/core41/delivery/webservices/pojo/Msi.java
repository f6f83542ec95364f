package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * Both min and month are Strings, not numbers.
 */
public class Msi{

	@c_2("min")
	public String min;

	@c_2("month")
	public String month;

	public Msi() {
	}
}
