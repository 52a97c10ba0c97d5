/*
 * Server-side failure as a NetworkException, built empty, from an HTTP response, or from a cause.
 */
package app.net.error;

import app.http.HttpResponse;

/**
 * 服务端异常
 * 
 */
public class ServerException extends NetworkException {
	public ServerException() {
		super();
	}

	public ServerException(HttpResponse response) {
		super(response);
	}

	public ServerException(Throwable cause) {
		super(cause);
	}
}
