/*
 * Passes the result of the database save started in DramaDetailCallback back to the activity
 * through onUploadResult. Failure messages include the drama's position, its title and the error
 * message, and success messages only the title.
 */
package app.drama.upload;

import org.json.JSONObject;

import sdk.api.ApiProvider;

class DramaSaveCallback implements ApiProvider.ApiCallback<JSONObject> {
    private final DramaDetailCallback owner;

    public DramaSaveCallback(DramaDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public Class<JSONObject> getClazz() {
        return JSONObject.class;
    }

    @Override
    public void onFailure(int httpCode, String msg, JSONObject result) {
        owner.activity.onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败：%s", owner.position, owner.item.title, msg));
    }

    @Override
    public void onSuccess(JSONObject data) {
        owner.activity.onUploadResult(true, String.format("短剧【%s】更新数据库成功", owner.item.title));
    }
}
