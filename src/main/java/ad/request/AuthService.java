/*
 * Holds constant groups for request handling, which subclasses such as RequestHandler inherit:
 * result codes 0 to 3, priorities low 1 and high 2, and a toggle with disabled 0 and enabled 1.
 */
package ad.request;

public class AuthService {

    public static final class ResultCode {
        /**
         * 接口返回码0
         */
        public static Integer CODE_OK = 0;

        public static Integer CODE_WARN = 1;

        public static Integer CODE_ERROR = 2;

        public static Integer CODE_FATAL = 3;
    }

    /**
     * 优先级
     */
    public static final class Priority {
        public static int PRIORITY_LOW = 1;
        public static int PRIORITY_HIGH = 2;
    }

    /**
     * onOff
     */
    public static final class Toggle {
        public static int DISABLED = 0;
        public static int ENABLED = 1;
    }

    public AuthService() {
        super();
    }
}
