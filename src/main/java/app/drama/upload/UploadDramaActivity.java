/*
 * Drives a two-step upload of drama compilations. requestPage fetches one page of compilations
 * into a shared list, and that list backs the RecyclerView adapter and the summary text.
 * onVerified then sends one detail request per listed compilation. Each DramaDetailCallback builds
 * drama and episode JSON and hands it to uploadStorage, and its DramaSaveCallback reports back
 * through onUploadResult. The isLoading flag keeps a search or insert from starting while another
 * is running, and exportDramas writes the current list to a JSON file.
 */
package app.drama.upload;

import sdkbase.core.app.http.HttpRequest;

import app.drama.core.content.model.DramaItem;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.hikando.R;

import java.util.ArrayList;
import java.util.List;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import model.CompilationPageResponse;
import model.DramaDetailResponse;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 短剧数据上传
 */
public class UploadDramaActivity extends EllatiaBaseActivity {

    //=接口地址==
    private String baseUrl = "https://cdp.service.example/cdp/serverapi/";

    /**
     * This one list object is refilled in place by requestPage and read by the adapter,
     * getNameList and onVerified; getCompilations returns this same object.
     */
    private List<DramaItem> compilations = new ArrayList<>();

    private void exportDramas() {
        if (compilations.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // The file goes under the app-specific external Downloads directory, with the whole list
        // pretty-printed as JSON.
        boolean flg = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/容量短剧.json", QfqStringUtil.prettyFormatJson(compilations));
        ToastUtils.showShort(flg ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public int getSourceType() {
        // This value is sent as the "source" field of each drama object built in
        // DramaDetailCallback.
        return 2;
    }

    @Override
    public List<String> getNameList() {
        // Collects the distinct classifyId values as strings, in first-seen order; for example,
        // ids 3, 5, 3 give ["3", "5"]. With no compilations the list is empty.
        List<String> newDataList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(compilations)) {
            for (DramaItem item : compilations) {
                String classifyId = String.valueOf(item.classifyId);
                if (!newDataList.contains(classifyId)) {
                    newDataList.add(classifyId);
                }
            }
        }
        return newDataList;
    }

    @Override
    public RecyclerView.Adapter<DramaItemViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaItemViewHolder>() {
            @Override
            public int getItemCount() {
                return getCompilations(UploadDramaActivity.this) == null ? 0 : getCompilations(UploadDramaActivity.this).size();
            }

            @NonNull
            @NonNullAnnotation
            @Override
            public DramaItemViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return new DramaItemViewHolder(inflater.inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation DramaItemViewHolder holder, int position) {
                DramaItem item = (DramaItem) getCompilations(UploadDramaActivity.this).get(position);
                // Shows a 1-based row number, then the compilation id.
                holder.idText.setText(String.format("%d. %s", position + 1, item.compilationId));
                holder.titleText.setText(item.title);
                holder.totalText.setText("共" + item.totalOfEpisodes + "集");
            }
        };
    }

    /**
     * Sends one detail request per compilation without waiting for earlier ones. The `isLoading`
     * flag blocks a second run while these are in flight.
     */
    @Override
    public void onVerified() {
        if (isLoading) {
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }
        if (compilations.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }

        isLoading = true;
        resetCounters();
        for (DramaItem uri : compilations) {
            pageNum++;
            // The counter value is copied into a local so that each callback keeps its own number
            // while the field keeps increasing through the loop.
            int position = pageNum;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", position, uri.title));
            HttpRequest.getOf(baseUrl, "dramas")
                    .addParam("appId", getAppId())
                    .addParam("compilationsId", uri.compilationId)
                    .addParam("pageNum", 1)
                    .addParam("pageSize", 0)
                    .setModelKey("data")
                    .setStatusKey("code")
                    .send(new DramaDetailCallback(this, DramaDetailResponse.class, position, uri));
        }
    }

    @Override
    public void requestPage(int pageNum, int pageSize) {
        if (isLoading) {
            ToastUtils.showShort("数据搜索中");
            return;
        }

        // isLoading is set before the request, and both callbacks clear it, so a second search is
        // refused until this one returns.
        isLoading = true;
        resetCounters();

        HttpRequest.getOf(baseUrl, "compilations")
                .addParam("appId", getAppId())
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .setModelKey("data")
                .setStatusKey("code")
                .send(new HttpRequest.ResponseCallback<CompilationPageResponse>(CompilationPageResponse.class) {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        isLoading = false;
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(CompilationPageResponse response) {
                        // The list is cleared first, so a null or empty response leaves it empty
                        // instead of keeping the previous page.
                        getCompilations(UploadDramaActivity.this).clear();
                        if (response != null) {
                            if (response.items != null && !response.items.isEmpty()) {
                                getCompilations(UploadDramaActivity.this).addAll(response.items);
                            }
                        }

                        // The adapter is notified after the list changes in place. The summary
                        // then shows the loaded row count next to the server's total count and
                        // page count, using 0 for both when the response is null.
                        adapter.notifyDataSetChanged();
                        isLoading = false;
                        ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据 总短剧数:%d 总页数：%d", getCompilations(UploadDramaActivity.this).size(), response == null ? 0 : response.totalCount, response == null ? 0 : response.totalPages));

                    }
                });
    }

    @Override
    public int getTotalCount() {
        // This is the number of rows loaded locally, not the server's total.
        return compilations == null ? 0 : compilations.size();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The save button exports the list that is currently loaded.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), this::exportDramas);
    }

    /**
     * Returns the field itself, so clear and addAll made through this reference change what the
     * adapter displays. The raw List type is why callers cast elements to DramaItem.
     */
    public static List getCompilations(UploadDramaActivity uploadDramaActivity) {
        return uploadDramaActivity.compilations;
    }

}
