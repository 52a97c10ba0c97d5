/*
 * Parses an update response: common BaseResult fields first, then a nested JSON object mapped into
 * an UpdateModel. getModel returns null when the nested object is absent or its apk string is
 * empty, so one null check covers both cases.
 */
package app.update.model;

import android.text.TextUtils;

import ads.model.BaseResult;

import java.io.Serializable;

import org.json.JSONObject;

import app.util.StringDecoder;

/**
 * 更新
 */

public class UpdateResponse extends BaseResult implements Serializable {

    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public BaseResult jsonObjToJavaBean(JSONObject jsonObject) {
        // Shared fields are filled before the nested object is read, and the same instance is
        // returned.
        commonJsonObjToJavaBean(jsonObject);
        UpdateModel updateModel = new UpdateModel();
        // Keys come from StringDecoder; optJSONObject yields null when the key is missing or its
        // value is not an object.
        JSONObject entity = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        if (entity != null) {
            // optInt gives 0 and optString gives an empty string for missing keys, so a partial
            // object still fills the model.
            updateModel.setMust(entity.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setVersion(entity.optString(StringDecoder.decode(new byte[]{}
                    , new byte[]{})));
            updateModel.setContent(entity.optString(StringDecoder.decode(new byte[]{}
                    , new byte[]{})));
            updateModel.setApk(entity.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setIgnore(entity.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Example: with apk missing, optString gives "", TextUtils.isEmpty is true, and model
            // becomes null, discarding the other parsed fields.
            if (TextUtils.isEmpty(updateModel.getApk())) {
                model = null;
            } else {
                model = updateModel;
            }
        } else {
            // Clearing here also drops any model left from an earlier parse into this instance.
            model = null;
        }
        return this;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
    }
}
