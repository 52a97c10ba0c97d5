/*
 * Specialises ConnectionError; the no-argument form leaves networkResponse null through the
 * inherited constructors.
 */
package app.net.error;

import app.http.HttpResponse;

public class ClientException extends ConnectionError {

    public ClientException(HttpResponse response) {
        super(response);
    }

    public ClientException() {
    }
}
