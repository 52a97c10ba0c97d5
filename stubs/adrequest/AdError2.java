// Stand-in for the vivo unified ad SDK, under the renamed package the code imports: no network, ads answer through its listeners.
package adrequest;

public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
