package mx.vellarel.le27fa135.q0903b5c9.address

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ApiResponses

// The session's getters in the property form that the repositories read them in.

val SessionManager.baseDomain: String get() = getBaseDomain()
val SessionManager.accesToken: String? get() = getAccesToken()
val SessionManager.basketId: String? get() = getBasketId()
val SessionManager.customerId: String? get() = getCustomerId()
val SessionManager.keys: ApiResponses.ReceiptResponse? get() = getKeys()

val SessionManager.Companion.headersIdAcceso: MutableMap<String, String> get() = getHeadersIdAcceso().toMutableMap()
val SessionManager.Companion.headers: Map<String, String> get() = getHeaders()
