/*
 * Binds History items to rows. For each bound position convert casts the holder and the item and
 * passes the entry to the holder's setItem, which picks the text shown.
 */
package com.veltenex.search.app.custom.adapter;

import android.support.annotation.Nullable;

import com.veltenex.search.app.custom.adapter.viewholder.HistoryViewHolder;
import com.veltenex.search.mvp.model.db.entity.History;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 历史记录适配器
 */
public class HistoryRecyclerViewAdapter extends BaseQuickAdapter {

    public HistoryRecyclerViewAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        // The list must hold only History objects and the holder must be a HistoryViewHolder, or
        // the casts throw ClassCastException.
        bindItem((HistoryViewHolder) helper, (History) item);
    }

    protected void bindItem(HistoryViewHolder holder, History history) {
        holder.setItem(history);
    }
}
