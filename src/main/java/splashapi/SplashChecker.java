package splashapi;

/**
 * Decides whether a splash with the given code may start.
 */
public interface SplashChecker {
    boolean isAllowed(String code);
}
