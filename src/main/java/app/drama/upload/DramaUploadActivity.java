/*
 * Loads drama listings page by page from DPSdk, shows them in a RecyclerView, and can upload them
 * to storage or export them as a JSON file. The dramas list is shared by the adapter, the upload
 * loop, the export and the type list, and each fetch replaces its contents. The initialized flag
 * has three states and gates both fetching and uploading: it is null until the DpSdkManager
 * callback arrives, then true or false. So initData must have completed its init and requestPage
 * must have filled dramas before onVerified or the save button has anything to act on. isLoading
 * keeps a second fetch or upload from starting while one is running.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.zenvovia.hikando.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import annotation.NonNullAnnotation;

import annotation.NullableAnnotation;

import sdk.api.ApiProvider;

import app.sdk.dp.DpSdkManager;

import util.InitCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DramaUploadActivity extends EllatiaBaseActivity {
    // 全部短剧数据列表
    private List<DPDrama> dramas = new ArrayList<>();
    // 所有分类集合
    private List<String> types = new ArrayList<>();
    // 短剧组件初始化状态, null 表示初始化中
    private Boolean initialized = null;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The init callback is the only place that sets initialized. Until it reports back,
        // requestPage and onVerified stop at the "初始化中" toast.
        super.initData(savedInstanceState);

        // dp组件初始化
        DpSdkManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                initialized = true;
            }

            @Override
            public void onError(int code, String msg) {
                initialized = false;

                ToastUtils.showShort(msg);
            }
        });

        // 保存按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> exportDramas());
    }

    /**
     * The guards run in order, and only the first match is shown. For example, an empty list
     * during a load reports loading, not the missing data.
     */
    @Override
    public void onVerified() {
        if(isLoading) {
            ToastUtils.showShort("数据搜索或插入中");
            return ;
        } else if(dramas.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return ;
        } else if(initialized == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return ;
        } else if(!initialized) {
            ToastUtils.showShort("穿山甲初始化失败");
            return ;
        }

        // 设置状态
        isLoading = true;
        resetCounters();

        for(var drama : dramas) {
            // pageNum is reused here as a progress counter, one step per drama. The final copy in
            // index keeps this iteration's value for the failure message, because pageNum keeps
            // changing as the loop goes on.
            ++pageNum;

            // 进度序号
            final int index = pageNum;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", index, drama.title));
            showInsertTip(String.format("短剧【%s】更新数据库中", drama.title));

            // shortPlays always wraps a single drama object. If a put throws, the trace is printed
            // and the upload still goes ahead with whatever the array holds.
            var shortPlays = new JSONArray();

            try {
                var ixdaTra = new JSONObject();

                ixdaTra.put("compilationsId", drama.id);
                ixdaTra.put("title", drama.title);
                ixdaTra.put("classifyId", drama.type);
                ixdaTra.put("totalOfEpisodes", drama.total);
                ixdaTra.put("coverImgUrl", drama.coverImage);
                ixdaTra.put("status", drama.status);
                // source comes from getSourceType, which is 1 for this screen.
                ixdaTra.put("source", getSourceType());
                ixdaTra.put("introduce", drama.desc);

                shortPlays.put(ixdaTra);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 短剧剧集
            final var epis = new JSONArray();

            // One placeholder episode is built per episode count. For example, a total of 3 gives
            // ids "0", "1", "2" with sequence 0 to 2. A total of 0 or less leaves epis empty.
            for(int k = 0; k < drama.total; ++k) {
                var episode = new JSONObject();

                try {
                    episode.put("compilationsId", drama.id);
                    episode.put("id", String.valueOf(k));
                    episode.put("originalVideoUrl", "");
                    episode.put("sequence", k);
                    episode.put("title", drama.title);

                    epis.put(episode);
                } catch(JSONException e) {
                    e.printStackTrace();
                }
            }

            // 存储
            uploadStorage(shortPlays, epis, new ApiProvider.ApiCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // Each drama's upload reports on its own through onUploadResult: true on
                    // success, false with the server message on failure.
                    onUploadResult(true, String.format("短剧【%s】更新数据库成功", drama.title));
                }

                @Override
                public void onFailure(int code, String msg, JSONObject response) {
                    onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, drama.title, msg));
                }
            });
        }
    }

    // 保存搜索结果到文件
    private void exportDramas() {
        // Export needs a fetched page first. The file holds exactly the list the adapter currently
        // shows.
        if (dramas.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }

        // The file goes in the app's own external Downloads directory under a fixed name, so each
        // export writes to the same path.
        String ellatiaFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + "穿山甲短剧.json";
        boolean success = FileIOUtils.writeFileFromString(ellatiaFile, QfqStringUtil.prettyFormatJson(dramas));
        if (success) {
            ToastUtils.showShort("文件保存成功");
        } else {
            ToastUtils.showShort("文件保存失败");
        }
    }

    /**
     * Unlike onVerified, this does not require existing data, because its job is to fetch it.
     */
    @Override
    public void requestPage(int page, int pageSize) {
        if(isLoading) {
            ToastUtils.showShort("数据搜索中");
            return ;
        } else if(initialized == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return ;
        } else if(!initialized) {
            ToastUtils.showShort("穿山甲初始化失败");
            return ;
        }

        // 设置状态
        isLoading = true;
        resetCounters();

        // 穿山甲加载剧集列表
        DPSdk.factory().requestAllDrama(page, pageSize, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                // Clearing isLoading on error lets the user retry the request.
                isLoading = false;
                ToastUtils.showShort(String.format("加载剧集列表异常：%d %s", code, msg));
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dpDramas, Map<String, Object> map) {
                // 全类型包含
                if(dpDramas != null) for(var drama : dpDramas) {
                    // 所有类型包含
                    if(!types.contains(drama.type)) { types.add(drama.type); }
                }

                // 替换为本次结果
                dramas.clear();
                // dramas is replaced with this page's results only, while types keeps collecting
                // the types of every page loaded so far.
                if(dpDramas != null && !dpDramas.isEmpty()) { dramas.addAll(dpDramas); }

                // 刷新展示
                adapter.notifyDataSetChanged();
                // isLoading is cleared only after the adapter is notified, so a new request cannot
                // swap the list while the refresh is still being triggered.
                isLoading = false;

                // 设置描述
                TextView textView = findViewById(cn.braretro.content.R.id.tv_desc);
                // total is read from the SDK result map. If that key is missing, the text shows
                // "null".
                textView.setText(String.format("共%d条数据, 总短剧数：%s", dramas.size(), map.get("total")));

                String arr = "";
                for(var type : types) {arr += ","+type;}
            }
        });
    }

    @Override
    public RecyclerView.Adapter<DramaItemViewHolder> createAdapter() {
        // The adapter reads dramas directly, so any change to that list must be followed by
        // notifyDataSetChanged, as onSuccess does.
        return new RecyclerView.Adapter<>() {
            @Override
            public int getItemCount() {
                return dramas==null?0:dramas.size();
            }

            @NonNull
            @NonNullAnnotation
            @Override
            public DramaItemViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false);
                return new DramaItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation DramaItemViewHolder holder, int position) {
                DPDrama drama = dramas.get(position);

                // 短剧id
                holder.idText.setText(String.format("%d. %s", position+1, drama.id));
                // 短剧标题
                holder.titleText.setText(drama.title);
                // 内容描述
                holder.totalText.setText(drama.type+" 共"+drama.total+"集");
            }
        };
    }

    @Override
    public int getTotalCount() {
        // This counts only the currently loaded page, not the SDK's overall total shown in
        // tv_desc.
        return dramas==null?0:dramas.size();
    }

    @Override
    public int getSourceType() {
        return 1; // 穿山甲：1
    }

    /**
     * Returns the distinct types of the current page in first-seen order; for example, types a, b,
     * a give [a, b]. The result is empty when nothing is loaded. This differs from the types
     * field, which covers all pages loaded so far.
     */
    @Override
    public List<String> getNameList() {
        // 所有分类名称
        List<String> list = new ArrayList<>();

        if(CollectionUtils.isNotEmpty(dramas)) {
            for(var drama : dramas) {
                // 穿山甲分类包含
                if(!list.contains(drama.type)) { list.add(drama.type); }
            }
        }

        return list;
    }
}
