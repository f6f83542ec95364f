package mx.synorio.display

/**
 * What a home component opens, as the server numbers it in typeId: an outside web page, a
 * category's store list (SCP), a store (PLP), a product list (PCP) or a product detail (PDP).
 */
enum class ItemType(val value: Int) { EXTERNAL(0), SCP(1), PLP(2), PCP(3), PDP(4) }
