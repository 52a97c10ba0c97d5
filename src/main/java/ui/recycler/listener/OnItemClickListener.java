/*
 * Item click callback that receives the BaseQuickAdapter, the clicked view and the item position,
 * and returns a boolean.
 */
package ui.recycler.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    /**
     * 触发条目点击
     */
    boolean onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View anchorView, int position);
}
