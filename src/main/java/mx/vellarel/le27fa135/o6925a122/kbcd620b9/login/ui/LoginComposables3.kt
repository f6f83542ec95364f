/*
 * Holds six login-screen lambdas as numbered properties, so callers reach each of them through one
 * object.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

@Suppress("ClassName")
internal object LoginComposables3 {
    /**
     * Each property refers to the same instance as the top-level value it names.
     */
    val lambda1 = HintTextLambda
    val lambda2 = ContinueButtonLambda
    val lambda3 = PhoneHintTextLambda
    val lambda4 = LoginScreenLambda
    val lambda5 = CellPhoneFieldLambda
    val lambda6 = CellphoneLoginLambda
}
