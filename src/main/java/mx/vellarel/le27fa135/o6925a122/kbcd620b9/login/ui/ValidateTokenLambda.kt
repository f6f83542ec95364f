package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/**
 * Explicación de Lambda:
 * - Tipo de lambda: Lambda escrita completa.
 * - Captura: viewModelLogin (AccountViewModel)
 * - Descripción: Valida el token recibido.
 */
class ValidateTokenLambda(private val viewModelLogin: AccountViewModel) : Function1<String, Unit> {
    /**
     * Passes the token through unchanged. No empty or format check happens here.
     */
    override fun invoke(token: String) {
        viewModelLogin.validateToken(token)
    }
}
