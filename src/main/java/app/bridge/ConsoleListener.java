package app.bridge;

/** Receives the page's console output that the bridge's console hook forwards. */
public interface ConsoleListener {
    void onConsole(String message);
}
