/*
 * NetworkException subtype that may carry the HTTP response; without one, networkResponse stays
 * null.
 */
package app.net.error;

import app.http.HttpResponse;

public class ConnectionError extends NetworkException {

    public ConnectionError(HttpResponse response) {
        super(response);
    }

    public ConnectionError() {
    }
}
