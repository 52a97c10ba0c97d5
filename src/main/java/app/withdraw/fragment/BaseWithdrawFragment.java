/*
 * Runs a withdraw screen as an abstract base: a three-column grid of selectable amount tiles with
 * one full-width confirm row appended at the end. onCreateView sets the title and builds the list.
 * It then fetches remote config, and only when that arrives does onLoginWayLoaded record loginWay
 * and ask the subclass to loadWithdrawList. Subclasses supply the data count, tile binding, title
 * and confirm action. The base tracks selectedIndex, swaps tile backgrounds, and offers a reusable
 * loading dialog plus helpers that map a pay platform to a draw type or to the user's binding
 * state.
 */
package app.withdraw.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import org.json.JSONObject;

import annotation.NonNullAnnotation;

import dialog.PremiumDialog;

import app.user2.AdResult;

import sdk.api.ServiceManager;

import app.widget.LoadingDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.BaseFragment;

public abstract class BaseWithdrawFragment extends BaseFragment {

    /**
     * Created in initRecyclerView, so it is null until onCreateView has run; subclasses call
     * notifyDataSetChanged on it once their data arrives.
     */
    public RecyclerView.Adapter adapter;

    private PremiumDialog loadingDialog;

    private RecyclerView recyclerView;

    /**
     * Adapter position of the chosen tile; -1 means nothing is selected yet.
     */
    public int selectedIndex = -1;
    /**
     * Filled only when the config callback fires, so it is null before loadWithdrawList is first
     * called.
     */
    public String loginWay;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_withdraw;
    }

    private void initRecyclerView() {
        final int gridSpacing = SizeUtils.dp2px(10f);
        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The confirm row (view type 1) takes all three spans so it sits alone on the last
                // row; every amount tile takes one span.
                return adapter.getItemViewType(position) == 1 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Trailing extra items get bottom spacing only. With 5 data items, position 5 is
                // the footer (6 - 1).
                if (position >= adapter.getItemCount() - getExtraItemCount()) {
                    outRect.set(0, 0, 0, gridSpacing);
                } else {
                    // Tiles at positions 2, 5, 8… close a row, since (position + 1) % 3 == 0, so
                    // they get no right gap; the others get a 10dp gap on the right.
                    outRect.set(0, 0, (position + 1) % 3 == 0 ? 0 : gridSpacing, gridSpacing);
                }
            }
        });
        adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            @NonNullAnnotation
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
                return viewType != 1 ? new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_withdraw_2_choose_item, parent, false)) : new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_drama_withdraw_2_bottom, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation RecyclerView.ViewHolder holder, int position) {
                if (holder.getItemViewType() != 1) {
                    bindItem(holder, position);
                    // The listener captures the position at bind time, so a tap selects the
                    // adapter position this holder was last bound to.
                    holder.itemView.setOnClickListener(view -> {
                        if (selectedIndex == position) {
                            return;
                        }
                        // The previous tile may be off screen, in which case
                        // findViewHolderForAdapterPosition returns null and updateItemSelection
                        // skips it; its rebind later restores the unselected look via bindItem.
                        if (selectedIndex >= 0 && selectedIndex < getItemCount()) {
                            final RecyclerView.ViewHolder currentSelectedHolder = getRecyclerView().findViewHolderForAdapterPosition(selectedIndex);
                            updateItemSelection(currentSelectedHolder, false);
                        }
                        selectedIndex = position;
                        updateItemSelection(holder, true);
                    });
                } else {
                    final View btnBottomConfirm = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
                    // The footer's confirm button delegates entirely to the subclass's onConfirm.
                    QfqFunctionUtil.setClickEvent(btnBottomConfirm, () -> onConfirm());
                }
            }

            @Override
            public int getItemCount() {
                // With no data the list still holds the single confirm row.
                return getDataCount() + getExtraItemCount();
            }

            @Override
            public int getItemViewType(int position) {
                // Only the last position is the footer. For example, with 6 data items the count
                // is 7, and position 6 gives 7 - 6 == 1.
                return getItemCount() - position == 1 ? 1 : 0;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private int getExtraItemCount() {
        return 1;
    }

    private void updateItemSelection(RecyclerView.ViewHolder holder, boolean selected) {
        if (holder == null) {
            return;
        }
        // Requires each tile's root view to be a TextView; the cast fails for any other item
        // layout.
        TextView itemText = (TextView) holder.itemView;
        itemText.setBackgroundResource(selected ? R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_selected
                : R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_unselected);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setTextView(cn.widget.sdk.R.id.tv_title, this.getTitle());
        initRecyclerView();
        ServiceManager.getConfigService().fetchConfig(result -> onLoginWayLoaded(result));
    }

    private void onLoginWayLoaded(JSONObject jsonObject) {
        // A missing config or a missing key both fall back to "wechat".
        this.loginWay = jsonObject != null ? jsonObject.optString("loginWay", "wechat") : "wechat";
        loadWithdrawList();
    }


    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The dialog is created once and reused while it is held; the message is reapplied on every
     * call.
     */
    public void showLoading(Activity activity, String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity) {
                @Override
                public void onCreate() {
                    super.onCreate();
                    this.setCancelable(true);
                    this.setCanceledOnTouchOutside(true);
                }
            };
        }
        TextView tvMessage = loadingDialog.messageView;
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The reference is dropped after dismissal, so the next showLoading builds a new dialog
        // for the given activity.
        loadingDialog = null;
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public abstract int getDataCount();

    public abstract String getTitle();

    @Override
    public boolean shouldApplyToolbarPadding() {
        return false;
    }

    public abstract void onConfirm();

    public abstract void loadWithdrawList();

    public void setInfoText(CharSequence charSequence) {
        setTextView(R.id.tv_info, charSequence);
    }

    public void bindItemView(RecyclerView.ViewHolder holder, String itemText, boolean selected) {
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(itemText);
        updateItemSelection(holder, selected);
    }

    public int getPayType(String pay) {
        // "alipay" maps to 2; every other value, including "wechat" and "xcx", maps to 1.
        return "alipay".equals(pay) ? 2 : 1;
    }

    public boolean isPlatformAvailable(String platform) {
        // "wechat" and "xcx" both depend on the WeChat binding; unknown names count as
        // unavailable.
        switch (platform) {
            case "wechat":
            case "xcx":
                return AdResult.getInstance().getUserInfo().isWechatBound();
            case "alipay":
                return AdResult.getInstance().getUserInfo().isAlipayBound();
            default:
                return false;
        }
    }
}
