/*
 * Turns one compilation's episode-detail response into two JSON arrays and passes them to the
 * activity's uploadStorage. The first array holds a single drama object, and the second holds one
 * row per episode. A DramaSaveCallback created with this object reports the save result. Request
 * errors, or a response with no episodes, go straight to onUploadResult as failures, and nothing
 * is stored.
 */
package app.drama.upload;

import sdkbase.core.app.http.HttpRequest;

import app.drama.core.content.model.DramaItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.DramaDetailResponse;
import model.EpisodeInfo;

/**
 * The fields are public final because DramaSaveCallback reads activity, item and position from
 * this object to build its own messages.
 */
class DramaDetailCallback extends HttpRequest.ResponseCallback<DramaDetailResponse> {
    public final UploadDramaActivity activity;
    public final DramaItem item;
    public final int position;

    public DramaDetailCallback(UploadDramaActivity uploadDramaActivity, Class clazz, int position, DramaItem uri) {
        super(clazz);
        this.activity = uploadDramaActivity;
        this.position = position;
        this.item = uri;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        activity.onUploadResult(false, String.format("短剧【%d. %s】获取剧集信息失败：%s", position, item.title, msg));

    }

    @Override
    public void onSuccess(DramaDetailResponse result) {
        // A null response, a null episode list or an empty episode list each count as a failure,
        // and the method returns before anything is sent to storage.
        if (result == null || result.episodes == null || result.episodes.isEmpty()) {
            activity.onUploadResult(false, String.format("短剧【%d. %s】没有剧集信息", position, item.title));
            return;
        }

        activity.showInsertTip(String.format("短剧【%s】更新数据库中", item.title));

        List<EpisodeInfo> episodes = result.episodes;
        JSONArray jsonArray = new JSONArray();
        // If any put throws, the stack trace is printed and the drama object is never appended, so
        // jsonArray stays empty while the episode rows are still uploaded.
        try {
            JSONObject o = new JSONObject();
            o.put("compilationsId", item.compilationId);
            o.put("title", item.title);
            o.put("classifyId", String.valueOf(item.classifyId));
            o.put("introduce", item.introduce);
            o.put("totalOfEpisodes", item.totalOfEpisodes);
            o.put("coverImgUrl", item.coverImgUrl);
            // The status is 0 when the fetched episodes reach the declared total, and 1 otherwise;
            // for example, 10 episodes against a total of 12 gives 1.
            o.put("status", episodes.size() >= item.totalOfEpisodes ? 0 : 1);
            o.put("source", activity.getSourceType());

            jsonArray.put(o);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jArray = new JSONArray();
        for (EpisodeInfo episodeInfo : episodes) {
            JSONObject info = new JSONObject();
            try {
                // Each episode row repeats the compilation id. A row whose put fails is skipped,
                // and the other rows are kept.
                info.put("compilationsId", item.compilationId);
                info.put("id", episodeInfo.id);
                info.put("sequence", episodeInfo.sequence);
                info.put("originalVideoUrl", episodeInfo.originalVideoUrl);
                info.put("title", episodeInfo.title);
                jArray.put(info);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        activity.uploadStorage(jsonArray, jArray, new DramaSaveCallback(this));
    }
}
