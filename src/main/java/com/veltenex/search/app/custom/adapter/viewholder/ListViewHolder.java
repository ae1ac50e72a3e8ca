/*
 * Text row that styles itself by comparing the adapter's selected index with its own position,
 * then sets the text.
 */
package com.veltenex.search.app.custom.adapter.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.veltenex.search.R;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 列表ViewHolder
 */
public class ListViewHolder extends BaseViewHolder {

    private TextView textViewList;

    public ListViewHolder(View view) {
        super(view);
        initView();
    }

    private void initView() {
        textViewList = itemView.findViewById(R.id.g7);
    }

    public void setItem(String text,int selectedPosition) {

        // A match gets colour ag and bold type. Every other row gets colour an and normal type, so
        // a recycled row does not keep the bold style.
        if(selectedPosition == getAdapterPosition()){
            textViewList.setTextColor(itemView.getContext().getResources().getColor(R.color.ag));
            textViewList.setTypeface( Typeface. DEFAULT_BOLD);
        }else{
            textViewList.setTextColor(itemView.getContext().getResources().getColor(R.color.an));
            textViewList.setTypeface( Typeface. DEFAULT);
        }
        textViewList.setText(text);
    }
}
