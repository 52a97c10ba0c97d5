/*
 * Base for request handlers: execute throws c with code 402123 on null input, and otherwise
 * returns whatever the subclass's handleRequest gives.
 */
package ad.request;

import com.vivo.mobilead.i.c;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class RequestHandler extends AuthService {
    public Object execute(JSONObject requestData) throws c, JSONException {
        if (requestData != null) {
            return handleRequest(requestData);
        }
        throw new c(402123, "没有请求数据");
    }

    /**
     * 处理请求具体逻辑
     * */
    public abstract Object handleRequest(JSONObject requestData) throws c, JSONException;
}
