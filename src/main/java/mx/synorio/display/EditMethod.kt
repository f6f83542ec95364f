package mx.synorio.display

/** What an address edit does. SAVING, save and update are the same actions under the names other screens use. */
enum class EditMethod {
    Guardar, Actualizar, Consultar, Eliminar, Seleccionar;

    companion object {
        val SAVING get() = Guardar
        val save get() = Guardar
        val update get() = Actualizar
    }
}
