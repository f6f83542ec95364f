package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import mx.ralleria.contract.ui.StatusMessage

class ItemLookup(private val items: List<StatusMessage>) : (Int) -> Any? {
                    // Content type of a row: looks the item up, but rows carry no content type
                    override fun invoke(index: Int): Any? {
                        // An index outside items throws IndexOutOfBoundsException; in range it
                        // always yields null.
                        items[index]
                        return null
                    }
                }
