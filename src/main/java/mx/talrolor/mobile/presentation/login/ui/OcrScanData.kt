package mx.talrolor.mobile.presentation.login.ui

import mx.garravel.remote.service.api.coverage.dto.PersonalData
import mx.garravel.remote.service.api.model.ScanData

/**
 * Fills the values read from a scanned ID into the form data: each scanned field (the MRZ fields
 * where the scan read none) whose key names a form field (names, firstName, lastName, dateOfBirth,
 * curp, rfc, street, suburb, postalCode, town, email) replaces that field. A field that the scan
 * lacks, or read empty, keeps the value that personalData has.
 */
fun getDataOrc(personalData: PersonalData, scanData: ScanData): PersonalData {
    val groups = scanData.scannedValues?.groups.orEmpty().ifEmpty { scanData.mrzValues?.groups.orEmpty() }
    for (group in groups) {
        for (field in group.fields) {
            val value = (field.value ?: field.nonMRZValue)?.trim()
            if (value.isNullOrEmpty()) continue
            when (field.fieldKey) {
                "names" -> personalData.names = value
                "firstName" -> personalData.firstName = value
                "lastName" -> personalData.lastName = value
                "dateOfBirth" -> personalData.dateOfBirth = value
                "curp" -> personalData.curp = value
                "rfc" -> personalData.rfc = value
                "street" -> personalData.street = value
                "suburb" -> personalData.suburb = value
                "postalCode" -> personalData.postalCode = value
                "town" -> personalData.town = value
                "email" -> personalData.email = value
            }
        }
    }
    return personalData
}
