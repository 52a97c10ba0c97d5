/*
 * Callback contract: one method takes an integer error code with a message, the other takes a
 * compilation page response.
 */
package app.events;

public interface ErrorListener {
    void onError(int error, String msg);

    void onResult(model.CompilationPageResponse response);
}
