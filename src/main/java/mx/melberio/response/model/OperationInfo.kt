package mx.melberio.response.model

/**
 * The "info" of an operation result: the person found, under the JSON key persona.
 */
typealias OperationInfo = PersonaData
