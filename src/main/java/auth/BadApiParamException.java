/*
 * Signals a bad API parameter as an AuthException carrying ERROR_BAD_API_PARAM.
 */
package auth;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class BadApiParamException extends AuthException {

	public BadApiParamException(String msg) {
		super(msg, AuthException.ErrorCode.ERROR_BAD_API_PARAM);
	}

}
