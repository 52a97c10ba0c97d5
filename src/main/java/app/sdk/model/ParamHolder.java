/*
 * Named map of string parameters; setParams keeps the given map reference, and getParams returns
 * null until a map is set.
 */
package app.sdk.model;

import java.util.Map;

public class ParamHolder {
    private String name;
    private Map<String, String> params;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
