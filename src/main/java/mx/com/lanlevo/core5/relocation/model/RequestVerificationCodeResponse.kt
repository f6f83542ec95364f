package mx.com.lanlevo.core5.relocation.model

import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken
import mx.com.lanlevo.core4.wifitotalplay.model.DataSuscribe

/**
 * A verification code that was sent: the subscriber it went to, the channel (0 phone, 1 e-mail)
 * and the token that the server answered with. Empty objects until a code is requested.
 */
class RequestVerificationCodeResponse {
    var dataSubscribe: DataSuscribe = DataSuscribe()
    var type: Int = 0
    var confirmationToken: ConfirmationToken = ConfirmationToken()
}
