package app.util5;

/**
 * An app to install as shown to the user: name (author), download address (summary), package
 * (label).
 */
public class BuildInfo {
    public String author;
    public String summary;
    public String label;
}
