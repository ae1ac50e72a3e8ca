/*
 * Bookmark row. The holder finds its two text views once, and setItem shows the bookmark's name in
 * both and colours the mark view from the bookmark's remark.
 */
package com.veltenex.search.app.custom.adapter.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.veltenex.search.R;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 书签ViewHolder
 */
public class BookMarkViewHolder extends BaseViewHolder {

    private TextView textViewTitle;
    private TextView textViewMark;

    public BookMarkViewHolder(View view) {
        super(view);
        initView();
    }

    private void initView() {
        textViewMark = itemView.findViewById(R.id.g9);
        textViewTitle = itemView.findViewById(R.id.gn);
    }

    public void setItem(Bookmark bookmark) {
        textViewTitle.setText(bookmark.getName());
        textViewMark.setText(bookmark.getName());
        // The remark must be a colour string, because parseColor throws IllegalArgumentException
        // for anything it cannot read.
        textViewMark.setBackgroundColor(Color.parseColor(bookmark.getRemark()));
    }
}
