package mx.synorio.display

/** The icon an alert dialog shows. */
enum class AlertType { success, warning }
