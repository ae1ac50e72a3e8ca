/*
 * History row with one text view, found once when the holder is created and filled on each bind
 * from the entry's title or URL.
 */
package com.veltenex.search.app.custom.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.veltenex.search.R;
import com.veltenex.search.mvp.model.db.entity.History;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 历史记录ViewHolder
 */
public class HistoryViewHolder extends BaseViewHolder {

    private TextView textViewTitle;

    /**
     * initView runs in the constructor, so the text view is found before setItem is ever called.
     */
    public HistoryViewHolder(View view) {
        super(view);
        initView();
    }

    public void initView() {
        textViewTitle = itemView.findViewById(R.id.gn);
    }

    public void setItem(History history) {
        // This shows the page title when there is one, otherwise the URL.
        textViewTitle.setText(TextUtils.isEmpty(history.getTitle()) ? history.getUrl() : history.getTitle());
    }
}
