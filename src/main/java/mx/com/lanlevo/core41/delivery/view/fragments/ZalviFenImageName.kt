package mx.com.lanlevo.core41.delivery.view.fragments

/**
 * The lowercased constant name is the key looked up in ZalviFenResources, e.g. "ic_unlock_pin_cvv".
 */
enum class ZalviFenImageName (val priority:Int){
    IC_UNLOCK_PIN_CVV(2),
    TP_PAY_ICN_UNLOCK_FACE(2)
}
