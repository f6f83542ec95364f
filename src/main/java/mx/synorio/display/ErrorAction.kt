package mx.synorio.display

/** What a screen does after it shows a request error: nothing, go back, or finish. */
enum class ErrorAction { NOTHING, BACK, FINISH }
