package mx.melberio.response.model

/**
 * The "m" object of a response's meta block. The app reads none of its fields, so Gson fills
 * nothing in it.
 */
class M
