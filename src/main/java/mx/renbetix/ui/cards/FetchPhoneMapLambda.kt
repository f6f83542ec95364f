package mx.renbetix.ui.cards

/** Pequeños wrappers para las corrutinas de la pantalla */
class FetchPhoneMapLambda(private val activity: ContactSharingActivity) {
    /**
     * Suspends, so it must be called from a coroutine; it just forwards to loadContactNumbers.
     */
    suspend operator fun invoke() = activity.loadContactNumbers()
}
