/*
 * Signals an invalid grant as an AuthException carrying the ERROR_INVALID_GRANT code.
 */
package auth;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class InvalidGrantException extends AuthException {

	public InvalidGrantException(String msg) {
		super(msg, AuthException.ErrorCode.ERROR_INVALID_GRANT);
	}

}
