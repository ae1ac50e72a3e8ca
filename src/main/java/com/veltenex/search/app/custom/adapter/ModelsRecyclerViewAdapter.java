/*
 * Binds Model items in a draggable list. For each bound position convert casts the holder and the
 * item, and the holder's setItem builds the row from the model.
 */
package com.veltenex.search.app.custom.adapter;

import android.support.annotation.Nullable;

import com.veltenex.search.app.custom.adapter.viewholder.ModelsViewHolder;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 模板适配器
 */
public class ModelsRecyclerViewAdapter extends BaseItemDraggableAdapter {

    public ModelsRecyclerViewAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        // Requires ModelsViewHolder holders and Model items; any other type throws
        // ClassCastException.
        bindItem((ModelsViewHolder) helper, (Model) item);
    }

    protected void bindItem(ModelsViewHolder holder, Model model) {
        holder.setItem(model);
    }
}
