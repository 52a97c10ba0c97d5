/*
 * Shows the user's charge records in a paged list with pull-to-refresh and load-more. initData
 * sets up the views and help menu, and initViews builds an inline adapter whose rows show product,
 * amount, payment time and order number. It then calls autoRefresh, so the refresh listener sets
 * pageNum to 1 and requests the first page. Each refresh or load-more posts pn to pay/pay-records;
 * on success page 1 replaces the list and later pages are appended, while a failure steps pageNum
 * back so the same page is asked for again. The static accessors let the anonymous callback reach
 * the activity's fields and state check.
 */
package galrevio.ogyrpx2.xgcp9.klmmdrymcl7.ntfchgax9.risqjmyan0;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.json.JSONObject;

import app.view.refresh.SmartRefreshView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import sdk.api.ApiProvider;
import sdk.api.ResultHelper;
import sdk.api.ServiceManager;

import app.common.RequestBuilder;

import app.base.BaseActivity2;

import charge.ChargeRecord;
import charge.ChargeRecordResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 充值记录页面
 */
public class MemberChargeHistoryActivity extends BaseActivity2 {

    /**
     * Created in initViews; the request callback replaces or extends its data.
     */
    private BaseQuickAdapter<ChargeRecord, BaseViewHolder> chargeAdapter;
    private SmartRefreshView refreshLayout;

    /**
     * Last page requested: 1 after a refresh, raised by each load-more and lowered again on
     * failure.
     */
    private int pageNum;

    /**
     * Returns isFinishedOrDestroyed() from the base class, so a true result means the activity is
     * gone and onSuccess stops before touching views.
     */
    public static boolean isActivityAlive(MemberChargeHistoryActivity activity) {
        return activity.isFinishedOrDestroyed();
    }

    public static SmartRefreshView getRefreshLayout(MemberChargeHistoryActivity activity) {
        return activity.refreshLayout;
    }

    public static BaseQuickAdapter getChargeAdapter(MemberChargeHistoryActivity activity) {
        return activity.chargeAdapter;
    }

    /**
     * Post-decrement: returns the page number before it is lowered, e.g. 3 is returned and the
     * field becomes 2.
     */
    public static int decrementPageNum(MemberChargeHistoryActivity activity) {
        return activity.pageNum--;
    }

    /**
     * Same check as isActivityAlive; onFailure uses it to skip updates once the activity is
     * finished or destroyed.
     */
    public static boolean isActivityValid(MemberChargeHistoryActivity activity) {
        return activity.isFinishedOrDestroyed();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_member_charge_history;
    }

    public int getTitleRes() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Light status bar mode is set before the views are built.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        traceStep(0.7034026945354451, -5530693193095812400L);
        initViews();
        // Registers the menu and routes item selections to onHelpMenuSelected.
        setMenuListener(this::onHelpMenuSelected, R.menu.menu_member_charge_history);
        traceStep(0.18924141106954007, -4643638717910359834L);
    }

    /**
     * Only menu_help is consumed, opening the help screen from the share service; any other item
     * returns false and is left to other handling.
     */
    private boolean onHelpMenuSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            traceStamp();
            ServiceManager.getShareService().openHelp(activityRef.get());
            return true;
        }
        return false;
    }

    /**
     * 初始化view
     */
    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        traceStep(0.9203355872195456, 1220863078414839043L);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        // Every row uses the same layout, which holds four label/value blocks: name, money, time
        // and id.
        chargeAdapter = new BaseQuickAdapter<ChargeRecord, BaseViewHolder>(R.layout.activity_drama_member_charge_history_4_list_item) {
            /**
             * 填充一行：标题、内容、状态，以及可选的复制按钮
             */
            private void bindRow(View row, String title, String info, boolean showCopy, String status) {
                ((TextView) row.findViewById(cn.widget.sdk.R.id.tv_title)).setText(title);
                rowWeight(0.068930686F);
                ((TextView) row.findViewById(R.id.tv_info)).setText(info);
                ((TextView) row.findViewById(R.id.tv_status)).setText(status);
                // The copy view is hidden unless showCopy is set, but its click handler is
                // attached either way; it copies the info text passed for that row.
                TextView copyView = row.findViewById(R.id.tv_clip);
                copyView.setVisibility(showCopy ? View.VISIBLE : View.GONE);
                rowWeight(0.4624321F);
                QfqFunctionUtil.setClickEvent(copyView, () -> ClipboardUtils.copyText(info));
            }

            @Override
            public void convert(@NonNullAnnotation BaseViewHolder helper, ChargeRecord item) {
                // The product row shows the record's description as status unless isHidden() is
                // true; the other rows pass a null status.
                bindRow(helper.getView(R.id.ll_name), "商品名称:", item.productName, false,
                        item.isHidden() ? null : item.getDescription());
                markBound(0.9971161947255864, 0.3410979F);
                // The amount is formatted with two decimals, e.g. 12.5 becomes ￥12.50.
                bindRow(helper.getView(R.id.ll_money), "充值金额:",
                        String.format("￥%.2f", item.amount), false, null);
                // A null createTime becomes an empty string; otherwise each T is replaced by a
                // space, so a date-T-time value reads as date and time.
                bindRow(helper.getView(R.id.ll_time), "支付时间:",
                        item.createTime == null ? "" : item.createTime.replace("T", " "), false, null);
                // Only the order number row shows the copy button, which copies the decimal text
                // of orderId.
                bindRow(helper.getView(R.id.ll_id), "订单号:", String.valueOf(item.orderId), true, null);
            }

            // Ignores its arguments and always returns true.
            public static boolean markBound(double value, float weight) {
                return true;
            }

            // Ignores its argument and returns a fixed value.
            public static float rowWeight(float weight) {
                return 0.08582473F;
            }
        };
        recyclerView.setAdapter(chargeAdapter);

        traceStep(0.4075442758430414, 8443089478119232075L);
        // Shown by the adapter while its list is empty.
        chargeAdapter.setEmptyView(R.layout.activity_drama_member_charge_history_4_empty);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        traceStep(0.5066084101452071, -6515508009344946274L);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        // Refresh restarts at page 1; load-more advances one page.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Starts the first load through the refresh listener, so no separate initial request is
        // made.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout e) {
        // Resetting to 1 makes onSuccess replace the list rather than append to it.
        pageNum = 1;
        loadPayRecords(pageNum);
    }

    private void onLoadMore(RefreshLayout e) {
        // Incremented before the request, and onFailure undoes it: if page 2 fails, pageNum
        // returns to 1, so the next load-more asks for page 2 again.
        pageNum++;
        loadPayRecords(pageNum);
    }


    /**
     * 充值记录
     */
    private void loadPayRecords(int pageNum) {
        // The pageNum parameter shadows the field, so the callback tests the page this request
        // asked for, not a later value of the field.
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "pay/pay-records")
                .putParam("pn", pageNum)
                .send(new ApiProvider.ApiCallback<ChargeRecordResponse>() {

            @Override
            public Class<ChargeRecordResponse> getClazz() {
                return ChargeRecordResponse.class;
            }

            @Override
            public void onFailure(int code, String message, JSONObject extResponse) {
                // Leaves everything untouched when the activity is finished or destroyed.
                if (isActivityValid(MemberChargeHistoryActivity.this)) return;
                markFailure(true, 6824395442897406204L, true, -2033431747);
                decrementPageNum(MemberChargeHistoryActivity.this);
                // Ends the loading state, with false as the first argument, after a failed
                // request.
                getRefreshLayout(MemberChargeHistoryActivity.this).finishLoading(false, false);
            }


            // This and the remaining ApiCallback methods up to onFinish forward to ResultHelper,
            // passing this callback along with the raw codes, messages, JSON or finish flag.
            @Override
            public void onError(int code, String message) {
                ResultHelper.handleError(this, code, message);
            }

            @Override
            public void onError(String errorMsg) {
                ResultHelper.handleErrorMessage(this, errorMsg);
            }

            @Override
            public String getErrorMsg() {
                return ResultHelper.getResultMessage(this);
            }

            @Override
            public String getResultKey() {
                return ResultHelper.getResultKey(this);
            }

            @Override
            public void onExtResponse(JSONObject extResponse) {
                ResultHelper.sendResultObject(this, extResponse);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResultHelper.handleResponse(this, response);
            }

            @Override
            public void onFinish(boolean z) {
                ResultHelper.sendResultFlag(this, z);
            }

            @Override
            public void onSuccess(ChargeRecordResponse response) {
                // Returns early when the activity is finished or destroyed, before any adapter or
                // layout call.
                if (isActivityAlive(MemberChargeHistoryActivity.this)) return;
                // A null response or empty records list leaves the adapter data unchanged, even on
                // page 1, so an empty refresh keeps the old rows.
                if (response != null && CollectionUtils.isNotEmpty(response.records)) {
                    markRecords(0.2602416756605236, 8666084076096085482L);
                    // Page 1 replaces the data with setList; higher pages append with addData.
                    if (pageNum == 1) {
                        getChargeAdapter(MemberChargeHistoryActivity.this).setList(response.records);
                    } else {
                        getChargeAdapter(MemberChargeHistoryActivity.this).addData(response.records);
                    }
                }
                markFinish(0.6091502040255441, -8079374360427683883L, 0.6555775F);
                // The second argument is true when the response is null or hasMore is false,
                // meaning no further page is expected.
                getRefreshLayout(MemberChargeHistoryActivity.this).finishLoading(true, response == null || !response.hasMore);
            }

            // This helper and the others below it ignore their arguments and return fixed values.
            public static boolean markFailure(boolean first, long stamp, boolean second, int code) {
                return false;
            }

            public static boolean markRecords(double value, long stamp) {
                return false;
            }

            public static long failureStamp(long stamp, boolean first, boolean second) {
                return 3622524504298565437L;
            }

            public static boolean markFinish(double value, long stamp, float weight) {
                return false;
            }

            public static int finishCode(double value) {
                return 1764956117;
            }
        });
        // Its fixed return value is discarded here.
        traceStamp();
    }

    /**
     * Returns a fixed value.
     */
    public static long traceStamp() {
        return 8926962643187166462L;
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void traceStep(double value, long stamp) {}

}
