/*
 * Signals an authorization failure as a NetworkException, optionally carrying the HTTP response or
 * an underlying cause.
 */
package app.net.error;

import app.http.HttpResponse;

/**
 * 登录授权认证错误
 * 
 */
public class AuthException extends NetworkException {
	public AuthException() {
		super();
	}

	public AuthException(HttpResponse response) {
		super(response);
	}

	public AuthException(Throwable cause) {
		super(cause);
	}
}
