package mx.com.lanlevo.core41.cash.model

/**
 * Modelo de gestión de info de crédito
 *
 * Se maneja para la información del curp, los datos SF y el ocr.
**/
data class CreditInfo(
    val curp: ValidaCurpResponse?,
    val datosSf: DatosSFResponse?,
    val ocr: ZalviFenOcrFunctions.Response?,
    )
