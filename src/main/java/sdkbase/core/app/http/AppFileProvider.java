/*
 * Declares an empty subclass of androidx FileProvider with no added behaviour.
 */
package sdkbase.core.app.http;

public class AppFileProvider extends androidx.core.content.FileProvider {

}
