/*
 * Holds one helper that returns the same int for any offset.
 */
package sdk.api;

public final class CodeHelper {
    public static int codeValue(long offset){
        return 1198451534;
    }
}
