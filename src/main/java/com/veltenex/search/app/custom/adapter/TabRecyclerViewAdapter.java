/*
 * Lists the open tabs with one of them marked. The selected index is fixed at construction, and
 * each bind compares it with the holder's adapter position and passes the result to the holder.
 */
package com.veltenex.search.app.custom.adapter;

import android.support.annotation.Nullable;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.adapter.viewholder.TabViewHolder;
import com.veltenex.search.mvp.model.entity.TabEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 当前打开的Tab页适配器
 */
public class TabRecyclerViewAdapter extends BaseQuickAdapter {

    /**
     * Set only by the constructor, so showing a different selection needs a new adapter.
     */
    private int selectedPosition;

    public TabRecyclerViewAdapter(int layoutResId, @Nullable List<TabEntity> data, int selectedPosition) {
        super(layoutResId, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        bindItem((TabViewHolder) helper, (TabEntity) item);
    }

    protected void bindItem(TabViewHolder holder, TabEntity tabEntity) {
        holder.setItem(tabEntity,selectedPosition == holder.getAdapterPosition());
        // Registers the child with id cb so its clicks reach the adapter's child click listener
        // instead of the row click.
        holder.addOnClickListener(R.id.cb);
    }
}
