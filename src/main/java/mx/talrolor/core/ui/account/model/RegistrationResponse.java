package mx.talrolor.core.ui.account.model;

import mx.melberio.activation.model.ResultWrapper;

/** The answer to an account registration: the services' result (status and message lists). */
public class RegistrationResponse extends ResultWrapper {
}
