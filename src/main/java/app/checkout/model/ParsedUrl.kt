/*
 * Carries the parts of a URL as nullable fields and overrides toString to join them, in
 * declaration order, with labels fetched from StringVault by numeric key.
 */
package app.checkout.model

import app.strings.StringVault

data class ParsedUrl(
	val protocol: String?,
	val slashes: Boolean?,
	val auth: String?,
	val host: String?,
	val port: String?,
	val hostname: String?,
	val hash: String?,
	val search: String?,
	val query: String?,
	val queryParams: String?,
	val pathname: String?,
	val path: String?,
	val href: String?
) {

	/**
	 * A null field is appended as the text null rather than skipped, and the result always ends
	 * with a closing parenthesis.
	 */
	override fun toString(): String {
		return StringVault.getString("78657") +
			protocol + StringVault.getString("78658") +
			slashes + StringVault.getString("78659") +
			auth + StringVault.getString("78660") +
			host + StringVault.getString("78661") +
			port + StringVault.getString("78662") +
			hostname + StringVault.getString("78663") +
			hash + StringVault.getString("78664") +
			search + StringVault.getString("78665") +
			query + StringVault.getString("78666") +
			queryParams + StringVault.getString("78667") +
			pathname + StringVault.getString("78668") +
			path + StringVault.getString("78669") +
			href + ")"
	}

}
