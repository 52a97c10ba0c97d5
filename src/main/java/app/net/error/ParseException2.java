/*
 * Data-format failure reported as a ServerException, optionally wrapping the cause.
 */
package app.net.error;

/**
 * 数据格式错误
 *
 */
public class ParseException2 extends ServerException {

    public ParseException2() {
    }

    public ParseException2(Throwable cause) {
        super(cause);
    }

}
