/*
 * Shows a list of strings with one row highlighted. The selected index is kept here and passed
 * with each string to the holder, which compares it with its own adapter position to choose the
 * style.
 */
package com.veltenex.search.app.custom.adapter;

import android.support.annotation.Nullable;

import com.veltenex.search.app.custom.adapter.viewholder.ListViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 列表适配器
 *
 */
public class ListRecyclerViewAdapter extends BaseQuickAdapter {

    /**
     * 当前选中的位置
     */
    private int selectedPosition = 0;

    public ListRecyclerViewAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        bindItem((ListViewHolder) helper, (String) item);
    }

    /**
     * Only stores the index, so rows already bound keep their style until they are bound again,
     * and the caller must refresh the list for the change to show. The index starts at 0, so the
     * first row is highlighted until this is called.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected void bindItem(ListViewHolder holder, String text) {
        holder.setItem(text,selectedPosition);
    }
}
