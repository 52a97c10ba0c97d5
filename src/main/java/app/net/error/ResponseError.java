/*
 * NetworkException subtype with only a no-argument constructor, so networkResponse is null.
 */
package app.net.error;

public class ResponseError extends NetworkException {

    public ResponseError() {
    }
}
