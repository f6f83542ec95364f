/*
 * Signals an invalid token as an AuthException carrying the ERROR_INVALID_TOKEN code.
 */
package auth;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class InvalidTokenException extends AuthException {

	public InvalidTokenException(String msg) {
		super(msg, AuthException.ErrorCode.ERROR_INVALID_TOKEN);
	}

}
