package mx.cydanix.address

/**
 * The state part of a postal address ("states" key): its StateInfo.
 */
typealias States = StateInfo
