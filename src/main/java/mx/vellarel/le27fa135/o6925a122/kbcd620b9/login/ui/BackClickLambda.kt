package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

// lambda del back: delega a onBackClick
internal class BackClickLambda(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    /**
     * Forwards each back press to onBackClick unchanged, with no extra state or checks.
     */
    override fun invoke() = onBackClick()
}
