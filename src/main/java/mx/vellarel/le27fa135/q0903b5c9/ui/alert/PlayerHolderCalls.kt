package mx.vellarel.le27fa135.q0903b5c9.ui.alert

/** The video player holder called through its file's name, as the home banner calls it. */
object PlayerHolder {
    /** Stops and releases the player of the latest video, if there is one. */
    fun releasePlayer() {
        mx.vellarel.le27fa135.q0903b5c9.ui.alert.releasePlayer()
    }
}
