package mx.com.lanlevo.core41.cash.model

/**
 * The months a card's expiry can name, in calendar order: the ordinal plus one is the month number.
 */
enum class ZalviFenMonthCatalog {
    ENERO,
    FEBRERO,
    MARZO,
    ABRIL,
    MAYO,
    JUNIO,
    JULIO,
    AGOSTO,
    SEPTIEMBRE,
    OCTUBRE,
    NOVIEMBRE,
    DICIEMBRE
}
