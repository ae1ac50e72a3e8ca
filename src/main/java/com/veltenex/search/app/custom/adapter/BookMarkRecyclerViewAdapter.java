/*
 * Binds Bookmark items to bookmark rows. For each bound position the quick adapter calls convert,
 * which casts the holder and the item and hands the bookmark to the holder's setItem.
 */
package com.veltenex.search.app.custom.adapter;

import android.support.annotation.Nullable;

import com.veltenex.search.app.custom.adapter.viewholder.BookMarkViewHolder;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 书签适配器
 */
public class BookMarkRecyclerViewAdapter extends BaseQuickAdapter {

    public BookMarkRecyclerViewAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        // Both casts throw ClassCastException unless the holder is a BookMarkViewHolder and the
        // item is a Bookmark.
        bindItem((BookMarkViewHolder) helper, (Bookmark) item);
    }

    protected void bindItem(BookMarkViewHolder holder, Bookmark bookmark) {
        holder.setItem(bookmark);
    }
}
