/*
 * Loads the content SDK's drama page at start-up, then fetches drama channel data page by page
 * into one shared list. That list feeds the RecyclerView adapter, the distinct channel names, a
 * JSON export and the upload. The upload sends each drama as its own row plus a generated episode
 * list. The isLoading flag turns away a new search or upload while one is marked busy. initData
 * has to run loadTubePage first: until tubePage is set, requestPage and onVerified stop with a
 * toast.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.hikando.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.module.drama.model.DramaSource;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 上传短剧数据
 */
public class KsDramaUploadActivity extends EllatiaBaseActivity {

    /**
     * Every reader of drama data uses this list. requestPage appends each page to it, and it is
     * cleared only when page 1 comes back successfully.
     */
    private List<KSTubeChannelData> channelDataList = new ArrayList<>();

    /**
     * Stays null when KsAdSDK.getLoadManager() returns null, which makes every later search and
     * upload stop with a toast.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // appId stays 0 unless getAppId() is non-empty and all digits: "123" gives 123, "12a"
        // gives 0. A digit string too long for a long makes Long.valueOf throw
        // NumberFormatException.
        long appId = 0;
        if (!TextUtils.isEmpty(getAppId()) && TextUtils.isDigitsOnly(getAppId())) {
            appId = Long.valueOf(getAppId());
        }
        loadTubePage(appId);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), this::exportChannelData);
    }

    private void loadTubePage(long appId) {
        KsScene mKsScene = new KsScene.Builder(appId).build();
        // Passes the free and unlock episode counts, 5 and 2, with the title bar off. The current
        // user's id and name are then added from the user service.
        KSTubeParam tmpParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false);
        this.tubeParam = tmpParam.setUserId(ServiceManager.getUserService().getUserInfo().userId).setUserName(
                        ServiceManager.getUserService().getUserInfo().userName)
                .setDisableShowTubePanelEntry(true);
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        // The page is built synchronously here; its content arrives later through requestTube.
        tubePage = mLoadManager == null ? null : mLoadManager.loadTubePage(mKsScene, tubeParam);
    }

    private void exportChannelData() {
        // Nothing is written until a search has filled the list.
        if (channelDataList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // The whole list is serialised as one pretty-printed JSON text under the app's external
        // downloads folder. The boolean result picks the toast.
        boolean res = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/快手短剧.json", QfqStringUtil.prettyFormatJson(channelDataList));
        ToastUtils.showShort(res ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public List<String> getNameList() {
        // Keeps the distinct second-channel names in first-seen order. For example, channels A, B,
        // A give [A, B].
        List<String> resList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(channelDataList)) {
            for (KSTubeChannelData tubeChannelData : channelDataList) {
                if (!resList.contains(tubeChannelData.getSecondChannelName())) {
                    resList.add(tubeChannelData.getSecondChannelName());
                }
            }
        }
        return resList;
    }

    @Override
    public RecyclerView.Adapter<DramaItemViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaItemViewHolder>() {
            @Override
            public int getItemCount() {
                return channelDataList == null ? 0 : channelDataList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation DramaItemViewHolder holder, int position) {
                KSTubeChannelData data = channelDataList.get(position);
                // Numbering is one-based for display: position 0 with tube id 77 shows "1. 77".
                holder.idText.setText(String.format("%d. %s", (position + 1), data.getTubeId()));
                holder.titleText.setText(data.getTubeName());
                holder.totalText.setText("共" + data.getTotalEpisodeCount() + "集");
            }

            @NonNull
            @NonNullAnnotation
            @Override
            public DramaItemViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup viewGroup, int type) {
                LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
                return new DramaItemViewHolder(
                        mInflater.inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, viewGroup, false));
            }
        };
    }

    /**
     * Uploads every loaded drama together with its generated episode list.
     */
    @Override
    public void onVerified() {
        // The checks run in a fixed order: SDK loaded, not busy, list not empty. Only after all
        // three pass is isLoading set.
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return;
        }
        if (isLoading) {
            ToastUtils.showShort("数据操作中");
            return;
        }
        if (CollectionUtils.isEmpty(channelDataList)) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        isLoading = true;
        resetCounters();
        // Starts one upload per drama inside the loop without waiting for earlier ones. Their
        // callbacks may therefore arrive in any order.
        for (KSTubeChannelData data : channelDataList) {
            pageNum++;
            String name = data.getTubeName();
            long id = data.getTubeId();
            // The callbacks need a fixed copy of the index because pageNum keeps counting as the
            // loop goes on. With three dramas, each message keeps its own 1, 2 or 3.
            final int num = pageNum;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", pageNum, name));
            showInsertTip(String.format("短剧【%s】更新数据库中", name));
            JSONArray dramaArray = new JSONArray();
            try {

                JSONObject object = new JSONObject();
                object.put("compilationsId", id);
                object.put("title", name);
                object.put("classifyId", data.getSecondChannelName());
                object.put("totalOfEpisodes", data.getTotalEpisodeCount());
                object.put("coverImgUrl", data.getCoverUrl());
                // A finished drama is sent with status 0 and one still running with status 1.
                object.put("status", data.isFinished() ? 0 : 1);
                object.put("playCount", data.getPlayCount());
                // A JSONException only prints a stack trace, which leaves dramaArray empty while
                // the episodes are still built and sent.
                object.put("source", getSourceType());
                dramaArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONArray episodeArray = new JSONArray();
            // Episodes are made up locally from the total count, with 0-based ids and sequence,
            // the drama title and an empty video URL. A total of 3 gives ids "0", "1", "2".
            for (int i = 0; i < data.getTotalEpisodeCount(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("compilationsId", id);
                    object.put("id", String.valueOf(i));
                    object.put("originalVideoUrl", "");
                    object.put("title", name);
                    object.put("sequence", i);
                    episodeArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Each call carries a one-element drama array and that drama's full episode array.
            // Both outcomes go to onUploadResult with the drama's name.
            uploadStorage(dramaArray, episodeArray, new ApiProvider.ApiCallback<JSONObject>() {

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFailure(int code, String message, JSONObject data) {
                    onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", num, name, message));
                }

                @Override
                public void onSuccess(JSONObject data) {
                    onUploadResult(true, String.format("短剧【%s】更新数据库成功", name));
                }
            });
        }
    }

    @Override
    public int getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS.getType();
    }

    @Override
    public void requestPage(int pageNum, int pageSize) {
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return;
        }
        if (isLoading) {
            ToastUtils.showShort("数据搜索中");
            return;
        }
        // Set before the asynchronous request, so a second tap is turned away until onError or
        // onSuccess clears the flag.
        isLoading = true;
        resetCounters();
        tubePage.requestTube(pageNum, pageSize, new KSTubeLoadListener() {

            @Override
            public void onError(int code, String msg) {
                msg = "请求失败错误：" + code + "-" + msg;
                ToastUtils.showShort(msg);
                isLoading = false;
            }

            @Override
            public void onSuccess(KSTubeResult result) {
                isLoading = false;
                String msg = "请求成功：" + QfqStringUtil.prettyFormatJson(result);
                if (result != null) {
                    // A page-1 success replaces the earlier results, while later pages append. An
                    // error leaves the list as it was.
                    if (pageNum == 1) {
                        channelDataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (CollectionUtils.isNotEmpty(result.tubeList)) {
                        int dataSize = result.tubeList.size();
                        channelDataList.addAll(result.tubeList);
                        if (pageNum == 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // The insert range starts at the old size. With 20 items and 10 more,
                            // it is start 20, count 10.
                            adapter.notifyItemRangeInserted(channelDataList.size() - dataSize, dataSize);
                        }
                    }
                }
                // The status text offers a next page only when the result says hasMore; otherwise
                // it shows the total. On a null result it shows the count of the list as it
                // stands.
                setTextById(cn.braretro.content.R.id.tv_desc, result != null && result.hasMore ? String.format("当前已加载%d条数据，当前页：%d, 还有下一页", channelDataList.size(), pageNum)
                        : String.format("共%d条数据", channelDataList.size()));
            }
        });
    }

    @Override
    public int getTotalCount() {
        // Counts the same list that the adapter shows.
        return channelDataList == null ? 0 : channelDataList.size();
    }
}
