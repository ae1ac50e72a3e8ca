/*
 * Binds Model items to template rows with no dragging. convert casts the holder and the item, and
 * the holder chooses between the add entry and a template view from the model's item type.
 */
package com.veltenex.search.app.custom.adapter;

import android.support.annotation.Nullable;

import com.veltenex.search.app.custom.adapter.viewholder.QuarkModelViewHolder;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 模板适配器
 *
 */
public class QuarkModelRecyclerViewAdapter extends BaseQuickAdapter {

    public QuarkModelRecyclerViewAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        // Each list element must be a Model, or the cast throws ClassCastException.
        bindItem((QuarkModelViewHolder) helper, (Model) item);
    }

    protected void bindItem(QuarkModelViewHolder holder, Model model) {
        holder.setItem(model);
    }
}
