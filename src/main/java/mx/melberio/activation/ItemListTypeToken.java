/*
 * Gson type token whose subclass form keeps the generic type List<ListItem> available at runtime,
 * for deserializing item lists.
 */
package mx.melberio.activation;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import mx.garrobex.core.account.activation.model.ListItem;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

class ItemListTypeToken extends TypeToken<List<ListItem>> {
	private final SessionManager sessionManager;
	
	public ItemListTypeToken(SessionManager sessionManager) {
		this.sessionManager = sessionManager;
	}

}
