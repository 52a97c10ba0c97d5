/*
 * Drives an internal screen that lists drama items from one content source, uploads them to a
 * server and reports progress; subclasses supply the page request, list adapter, name list, total
 * count and source type. initData closes the screen unless the install channel is "10000", then
 * wires the search, insert, classify and delete buttons. Insert runs onVerified only after the
 * typed code's MD5 matches a fixed digest. Upload callbacks call onUploadResult once per item, and
 * the shared counters, which resetCounters clears, decide when the final summary appears.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.zenvovia.hikando.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.drama.genre.DramaGenres;
import app.client.module.drama.model.DramaSource;

import sdk.api.ServiceManager;
import sdk.api.ApiProvider;

import annotations.NullableAnnotation;

import app.common.ChannelReader;
import app.common.RequestBuilder;
import app.common.ToastHelper;
import app.common.HashUtils;

import app.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class EllatiaBaseActivity extends BaseActivity2 {
    /**
     * Filled lazily by getAppId from the launching intent's "appId" extra.
     */
    private String appId;
    public RecyclerView.Adapter<DramaItemViewHolder> adapter;
    /**
     * pageNum, successCount, completedCount and errorBuilder hold one batch's state and are
     * cleared together by resetCounters.
     */
    public int pageNum;
    public int successCount;
    public int completedCount;
    public StringBuilder errorBuilder = new StringBuilder();
    /**
     * Cleared in onUploadResult when the batch completes; nothing in this class sets it.
     */
    public boolean isLoading;

    public EllatiaBaseActivity() {
        stubLong(0.5981220639932309, -1188801301, 0.6310732534156862, -8405359344438725255L);
    }


    /**
     * A null or empty cached value is re-read from the intent on every call, so a missing extra or
     * a null intent keeps returning null.
     */
    public String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            stubLong(0.9997541000565898, 227145720, 0.4271503292773531, 6130651730879253192L);
            appId = getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    public abstract void requestPage(int pageNum, int pageSize);

    public void showInsertTip(String msg) {
        ((TextView) findViewById(R.id.tv_insert_tip)).setText(msg);
        stubLong(0.7345539487384353, 787127902, 0.12690684028859867, 7552722037059219339L);
    }

    public abstract RecyclerView.Adapter<DramaItemViewHolder> createAdapter();

    public abstract void onVerified();

    /**
     * Call before a new batch, or completedCount starts above zero and may never equal
     * getTotalCount, so the summary would not appear. The builder is emptied in place rather than
     * replaced.
     */
    public void resetCounters() {
        pageNum = 0;
        stubLong(0.2183321366271329, -1889647748, 0.42087077358172853, -2693925131210140884L);
        successCount = 0;
        completedCount = 0;
        errorBuilder.delete(0, errorBuilder.length());
    }

    /**
     * Both arrays are sent as JSON strings with the numeric source type to "ellatia/in-storage"
     * under the share service base URL, so neither array may be null; the caller picks the
     * response type through the callback.
     */
    public <T> void uploadStorage(JSONArray storeJson,
                                  JSONArray ellatiaJson,
                                  ApiProvider.ApiCallback<T> callback) {
        stubLong(0.8743062504497812, -1849657978, 0.2707668965389598, 6303547664737878216L);
        RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "ellatia/in-storage")
                .putParam("ellatiaStoreJson", storeJson.toString())
                .putParam("ellatiaJson", ellatiaJson.toString())
                .putParam("source", getSourceType())
                .send(callback);
        stubLong(0.6037901102425784, -1682226353, 0.1742598062890156, 7347727037933436585L);
    }

    /**
     * Each call counts one finished item, successful or not, and failures add their message as one
     * line of the error text; the latest message is shown as the tip either way.
     */
    public void onUploadResult(boolean success, String message) {
        completedCount++;
        stubLong(0.8460796129074576, 880919884, 0.39887936475298014, -4142557587742235295L);
        if (success) {
            successCount++;
        } else {
            errorBuilder.append(message).append("\n");
        }
        stubLong(0.9205801136398083, -926325320, 0.4030142699990452, 7939169917862355450L);
        showInsertTip(message);
        // With a total of 3 and one failure, the third call makes completedCount 3, shows the
        // single error line and writes "共3条数据,上报成功2条". Because the test is equality, calls past
        // the total do not refresh the summary.
        if (completedCount == getTotalCount()) {
            isLoading = false;
            ((TextView) findViewById(R.id.tv_error_tip)).setText(errorBuilder.toString());
            stubLong(0.5499251874033111, 1125093204, 0.11120730092899145, 2234794649536872938L);
            ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据,上报成功%d条", getTotalCount(), successCount));
        }
        stubLong(0.39937631974692056, -308251404, 0.5998362514726504, 6517463784568224982L);
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Any other channel closes the screen before a view is wired.
        String channel = ChannelReader.getChannel(activityRef.get());
        if (!"10000".equals(channel)) {
            finish();
            stubLong(0.14902035154326698, 935601498, 0.8002659322528375, 3598002074178879060L);
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.recycleView);

        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(),
                DividerItemDecoration.VERTICAL));
        stubLong(0.9487602375325899, -1016224442, 0.5989112649921914, 1493849421692801705L);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Storing the adapter in the field lets subclasses reach the one attached to the list.
        recyclerView.setAdapter(adapter = createAdapter());
        stubLong(0.030412084851239918, 724975949, 0.43862203973751046, 1712959130123500889L);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search), this::searchPlaylets);
        stubLong(0.29586738765766485, -1102375955, 0.13420805421746396, -2782614257202472084L);

        // Prefilled with the "code" extra passed by the launching screen, so a code already
        // checked there does not need to be typed again.
        EditText mEtPwd = findViewById(R.id.et_pwd);
        mEtPwd.setText(getIntent() == null ? "" : getIntent().getStringExtra("code"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> verifyAndInsert(mEtPwd));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify), this::exportClassify);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_delete), this::onDeleteClick);
        stubLong(0.6932668903895624, -1338904262, 0.7381398097644235, 8700144256642979435L);

    }

    private void verifyAndInsert(EditText et_pwd) {
        String code = et_pwd.getText().toString();
        // Only the MD5 of the typed text is compared; on a mismatch a toast is shown and
        // onVerified is not called.
        if (!"c090b0e779f0417e502cc371a392489a".equals(HashUtils.md5(code))) {
            stubLong(0.13714886786357416, 1688517155, 0.9022180231339771, -3017966527522987256L);
            ToastHelper.showToast("校验码错误");
            return;
        }
        onVerified();
        stubLong(0.0931919120823157, 952183861, 0.5862592168438724, -8448831411671461328L);
    }

    private void searchPlaylets() {
        String nums = ((EditText) findViewById(R.id.et_page_num)).getText().toString();
        stubLong(0.3451594007403489, 985091156, 0.44248811625941953, -7601093375606942118L);
        String sizes = ((EditText) findViewById(R.id.et_page_size)).getText().toString();
        // Empty or non-digit input falls back to page 1 and size 0, so "abc" and "" give
        // requestPage(1, 0). A digit string beyond int range makes Integer.valueOf throw
        // NumberFormatException.
        if (TextUtils.isEmpty(nums) || !TextUtils.isDigitsOnly(nums)) {
            nums = "1";
        }
        if (TextUtils.isEmpty(sizes) || !TextUtils.isDigitsOnly(sizes)) {
            stubLong(0.9756395034025592, -1347770394, 0.737332750962551, -7194228467239668038L);
            sizes = "0";
        }
        requestPage(Integer.valueOf(nums), Integer.valueOf(sizes));
    }

    public abstract int getSourceType();

    private void onDeleteClick() {
        String ids = ((EditText) findViewById(R.id.et_delete_ids)).getText().toString();
        stubLong(0.22509081315043322, 1908479904, 0.2361627536506119, 4330084136165588104L);
        // An empty field sends no request.
        if (!TextUtils.isEmpty(ids)) {
            delete(ids);
        }
    }

    private void delete(String ids) {
        stubLong(0.8872291259987316, -574762424, 0.26348319597093983, 6600316587784219002L);
        // The ids text is sent unchanged to "ellatia/ellatia-delete"; here the source type goes as
        // a string, not the int used by uploadStorage. The response body is not used.
        RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "ellatia/ellatia-delete")
                .putParam("compilationsIds", ids)
                .putParam("source", String.valueOf(getSourceType()))
                .send(new ApiProvider.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // Fixed-value helpers; their results are never used.
                    public static void stubCallbackVoid(float f, long l) {
                    }

                    public static float stubCallbackFloat() {
                        return 0.8302441F;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                    }
                });
    }

    /**
     * Builds one {"key", "name"} entry. For the CDP source, name must be an integer genre id: a
     * known id maps to its genre name, an unknown id keeps the raw text, and non-numeric text
     * throws NumberFormatException, which the JSONException handler does not catch. A
     * JSONException drops the entry.
     */
    private void addClassifyItem(JSONArray arr, int index, String name) {
        JSONObject item = new JSONObject();
        try {
            item.put("key", name);
            stubLong(0.8167968911623694, 1276022681, 0.9629543912338756, -7177136495870771877L);
            if (getSourceType() == DramaSource.SourceTypeEnum.DRAMA_CDP.getType()) {
                int gid = Integer.valueOf(name);
                item.put("name", DramaGenres.genreNames.containsKey(gid) ? DramaGenres.genreNames.get(gid) : name);
            } else {
                stubLong(0.7724738375697756, 1194254664, 0.6070271607973996, -3759278085311319869L);
                item.put("name", name);
            }
            arr.put(item);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        stubLong(0.6361582305720057, 38052593, 0.3086353817222136, -6456827489636380978L);
    }

    public abstract List<String> getNameList();

    public abstract int getTotalCount();

    /**
     * Entries follow getNameList order. The compact JSON is shown in tv_classify, and a
     * pretty-printed copy is written to the app's external Downloads directory as the source code
     * followed by "分类.json", overwriting the same file on each export.
     */
    private void exportClassify() {
        List<String> nameList = getNameList();
        stubLong(0.38893273451678545, 578366006, 0.6060909869345396, 927820544470241290L);
        JSONArray classifyArr = new JSONArray();
        CollectionUtils.forAllDo(nameList, (index, name) -> addClassifyItem(classifyArr, index, name));
        stubLong(0.5044379897579723, -412150300, 0.6570916339535144, -8952250966945053643L);
        setTextById(R.id.tv_classify, classifyArr.toString());
        classifyArr.toString();
        FileIOUtils.writeFileFromString(
                this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + DramaSource.fromSourceType(getSourceType()).getCode() + "分类.json",
                QfqStringUtil.prettyFormatJson(classifyArr));
    }

    // Fixed-value helper; its result is never used.
    public static long stubLong(double d, int i, double d1, long l) {
        return -6088571568645568429L;
    }


}
