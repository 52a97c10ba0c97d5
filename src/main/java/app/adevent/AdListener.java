package app.adevent;

/**
 * Hears the result a dialog sends back to the screen that opened it.
 */
public interface AdListener {
    void onResult(String result);
}
