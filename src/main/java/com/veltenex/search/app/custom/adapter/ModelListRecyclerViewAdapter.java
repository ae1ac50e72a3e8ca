/*
 * Binds ModelList items in a list whose rows can be dragged, as the draggable base adapter allows.
 * For each bound position convert casts the holder and the item and lets the holder fill the row.
 */
package com.veltenex.search.app.custom.adapter;

import android.support.annotation.Nullable;

import com.veltenex.search.app.custom.adapter.viewholder.ModelListViewHolder;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 模板列表适配器
 */
public class ModelListRecyclerViewAdapter extends BaseItemDraggableAdapter {

    public ModelListRecyclerViewAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        // The casts throw ClassCastException if the list holds anything but ModelList objects.
        bindItem((ModelListViewHolder) helper, (ModelList) item);
    }

    protected void bindItem(ModelListViewHolder holder, ModelList model) {
        holder.setItem(model);
    }
}
