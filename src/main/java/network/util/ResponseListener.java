/*
 * A single-method callback that receives a JSON response.
 */
package network.util;

import org.json.JSONObject;

public interface ResponseListener {
    void onResponse(JSONObject response);
}
