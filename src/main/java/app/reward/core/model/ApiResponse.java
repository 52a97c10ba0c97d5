/*
 * Generic response wrapper: a payload of type T in model, an integer status, a message, and a
 * UserInfo carried as ext.
 */
package app.reward.core.model;

public class ApiResponse<T> {
    public T model;

    public int status;
    public String msg;
    public UserInfo ext;

    public static boolean isSuccess(long source, long status) {
        return false;
    }
}
