/*
 * Shows a list of title and description entries that callers place in a static list through
 * setItems before the activity opens. onCreate sets a white, light-mode status bar, inflates the
 * layout and wires the back arrow to finish. Only when the list is non-empty does loadItems hide
 * the blank layout and attach a PermissionAdapter. The adapter reads the same static list on each
 * call, and tapping any row tries to open the app's system settings page, showing a toast if that
 * fails.
 */
package sdkbase.core.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.sdk.reward.ad.activity.base.OrientationActivity;

import app.reward.core.model.TitleDescModel;
import com.zenvovia.hikando.R;

import app.config3.SdkInfo;

import java.util.List;

public class PermissionActivity extends OrientationActivity {

    /**
     * Static, so every instance shares it and it outlives the activity; it has to be set before
     * onCreate for any rows to appear.
     */
    private static List<TitleDescModel> items;

    /**
     * Called only with a non-empty list; it swaps the blank layout for the list and adds vertical
     * dividers between rows.
     */
    private void loadItems() {
        final RecyclerView rv_list = findViewById(R.id.rv_list);
        rv_list.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_list.setAdapter(new PermissionAdapter());
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void setItems(List<TitleDescModel> items) {
        PermissionActivity.items = items;
    }

    /**
     * Returns a raw List, which is why onBindViewHolder casts each element to TitleDescModel.
     */
    public static List getItems() {
        return items;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkInfo.setStatusBar(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        // With a null or empty list the list view is never set up, and the layout keeps its
        // inflated state.
        if (items != null && !items.isEmpty()) {
            loadItems();
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        /**
         * Private, so only PermissionActivity can create the adapter.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return getItems() == null ? 0 : getItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            final TitleDescModel model = (TitleDescModel) getItems().get(position);
            holder.titleView.setText(model.getTitle());
            holder.descView.setText(model.getDesc());
            // Tapping an item opens the system settings page of this app
            holder.itemView.setOnClickListener(v -> {
                try {
                    // Builds the app-details settings intent for this package, with true
                    // requesting a new task; any failure to build or start it lands in the catch
                    // and shows a short toast.
                    Intent appDetailsSettingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    v.getContext().startActivity(appDetailsSettingsIntent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            return new ItemViewHolder(view);
        }
    }

}
