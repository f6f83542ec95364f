package mx.synorio.display

/** The address field an edit prompt changes. */
enum class FieldType { ADDRESS, PHONE, APARTAMENT, COMPANYNAME, ALIAS }
